/*
 * Turns a SkuInfo into the product details params for a billing flow. It maps the SKU type to a
 * Play product type, queries product details on the IO dispatcher and keeps the entry whose id
 * matches. For subscriptions it also sets an offer token. A non-OK response or a missing product
 * gives null.
 */
package app.billing

import app.billing2.queryProductDetails
import app.billing.model.SkuInfo
import app.billing.model.SkuType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PurchaseFlowParams {

    /**
     * Builds [BillingFlowParams.ProductDetailsParams] for [sku] from freshly queried product details.
     * Returns null if the product is not found or the request fails.
     */
    suspend fun buildFlowParams(
        client: BillingClient,
        sku: SkuInfo,
    ): BillingFlowParams.ProductDetailsParams? {
        // Every type other than SUBSCRIPTION, consumables included, is queried as INAPP.
        val type = if (sku.skuType == SkuType.SUBSCRIPTION) {
            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }

        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(sku.skuId)
            .setProductType(type)
            .build()

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()

        // The query runs on the IO dispatcher, and this function suspends until it returns.
        val result = withContext(Dispatchers.IO) {
            client.queryProductDetails(queryParams)
        }

        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return null
        }

        // Yields null when the details list is null or has no entry with the SKU's id.
        val productDetails = result.productDetailsList
            ?.firstOrNull { it.productId == sku.skuId }
            ?: return null

        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
        builder.setProductDetails(productDetails)

        // For subscriptions, set the offer token to the first available offer
        if (type == BillingClient.ProductType.SUBS) {
            // Only the first subscription offer is used, so later offers are never chosen here.
            val offerToken = productDetails.subscriptionOfferDetails
                ?.firstOrNull()
                ?.offerToken
                ?: ""
            builder.setOfferToken(offerToken)
        }

        return builder.build()
    }
}
