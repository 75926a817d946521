package app.billing

import app.billing.model.SkuInfo
import app.billing.model.SkuType
import com.android.billingclient.api.BillingClient

object PurchaseConsumer2 {

    private val purchaseHandler = PurchaseConsumer.INSTANCE

    private val purchaseFinder = PurchaseQueryHelper

    /**
     * Finds the matching purchase for [sku] and consumes it if it is consumable.
     * Returns false if the SKU is not consumable, true if no matching purchase exists,
     * otherwise the result of consuming the purchase.
     */
    suspend fun consumeIfConsumable(client: BillingClient, sku: SkuInfo): Boolean {
        // Non-consumables report false without querying.
        if (sku.skuType != SkuType.CONSUMABLE) return false
        // No matching purchase counts as success, so callers cannot tell it from a completed
        // consume.
        val purchase = purchaseFinder.findPurchaseForSku(client, sku) ?: return true
        return purchaseHandler.consumePurchase(client, purchase)
    }
}
