package consumable

import app.billing.model.SkuInfo
import app.billing.model.SkuType
import com.android.billingclient.api.Purchase

object ConsumableChecker {

    /** True when the purchase's first product is one of [skus] and a consumable one. */
    fun isConsumable(purchase: Purchase, skus: List<SkuInfo>?): Boolean =
        skus?.any { it.skuId == purchase.products.firstOrNull() && it.skuType == SkuType.CONSUMABLE } == true
}
