package app.billing

import app.billing2.queryPurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for querying purchases from Google Play.
 */
object PurchaseRepository {

    private val TAG = PurchaseRepository::class.java.simpleName

    /**
     * Queries purchases of both product types (subs + inapp) and collects
     * the purchases of every request that succeeded.
     */
    suspend fun queryAllPurchases(client: BillingClient): List<Purchase> {
        val results = mutableListOf<Purchase>()
        // A failed request for one type is skipped instead of aborting, so the result may hold
        // purchases of only one type or be empty.
        for (productType in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
            // Each query runs on the IO dispatcher, one type after the other.
            val result = withContext(Dispatchers.IO) { client.queryPurchases(params) }
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                results.addAll(result.purchasesList)
            }
        }
        return results
    }
}
