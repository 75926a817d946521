package app.billing

import app.billing.model.SkuInfo
import app.billing.model.SkuType
import app.billing2.queryPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PurchaseQueryHelper {

    /**
     * Queries the purchases of [sku]'s product type and returns the first one whose
     * first product id matches [sku]'s id, or null if none is found or the request fails.
     */
    suspend fun findPurchaseForSku(client: BillingClient, sku: SkuInfo): Purchase? {
        // Any sku that is not a subscription is looked up among in-app purchases.
        val productType = if (sku.skuType == SkuType.SUBSCRIPTION) {
            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        val result = withContext(Dispatchers.IO) { client.queryPurchases(params) }
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return null
        // A purchase whose product list is empty never matches; with several matches the first in
        // the returned order wins.
        return result.purchasesList.firstOrNull { it.products.firstOrNull() == sku.skuId }
    }
}
