/*
 * Builds a Play Billing client whose purchase-update listener sorts each result for one SKU and
 * passes it to exactly one of the caller's callbacks. A bought and verified purchase is consumed
 * or acknowledged on a main-thread coroutine, and only then does onSuccess or onError run and the
 * connection end. Every other outcome ends the connection as soon as its callback returns. The
 * method only builds and returns the client; it does not connect it or start a billing flow.
 */
package app.billing

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.billing3.BillingClientHolder
import app.billing.mapper.PurchaseMapper
import app.billing.model.SkuInfo
import app.billing.model.SkuType
import app.billing.security.PurchaseVerifier
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Google Play Billing facade delegating to focused components.
 */
class BillingManager(private val activity: AppCompatActivity) {

    private val tag = BillingManager::class.java.simpleName
    /**
     * Dispatchers.Main means the success branch runs consume or acknowledge and calls onSuccess or
     * onError on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val acknowledger = PurchaseAcknowledger.INSTANCE
    private val consumer = PurchaseConsumer.INSTANCE
    private val skuMapper   = PurchaseMapper.INSTANCE
    private val signatureVerifier = PurchaseVerifier.INSTANCE
    /**
     * Supplies the pending-purchases params that the client builder needs at client creation.
     */
    private val pendingParamsHolder = BillingClientHolder()

    fun launchPurchaseFlow(
        mySku: SkuInfo,

        onError: (String) -> Unit,
        onPending: () -> Unit,
        onSuccess: (SkuInfo) -> Unit,
        onAlreadyOwned: (SkuInfo) -> Unit,
        onCanceledByUser: () -> Unit,
        onNotVerified: () -> Unit,
        onDeclineByServer: (Int) -> Unit
    ): BillingClient {
        // Response codes passed on to onDeclineByServer
        val errorCodes = intArrayOf(-3, -2, -1, 2, 3, 4, 5, 6)

        // Declared before the listener so the lambda can capture it; it reads the variable when a
        // callback fires, by which time the assignment below has run.
        var billingClient: BillingClient? = null
        val listener = PurchasesUpdatedListener { billingResult, purchases ->
            val responseCode     = billingResult.responseCode
            val isResponseOk     = responseCode == BillingResponseCode.OK
            val isAlreadyOwned   = responseCode == BillingResponseCode.ITEM_ALREADY_OWNED
            val isUserCanceled   = responseCode == BillingResponseCode.USER_CANCELED
            // Matches on the first product id only; when purchases is null or nothing matches,
            // purchase is null and so isBought and isPending are both false.
            val purchase         = purchases?.find { it -> it.products[0] == mySku.skuId}
            val isBought         = purchase?.purchaseState == Purchase.PurchaseState.PURCHASED
            val isPending        = purchase?.purchaseState == Purchase.PurchaseState.PENDING
            // Verification covers the whole purchases list, not just the matched purchase.
            val isVerified       = signatureVerifier.verifyPurchases(purchases)
            val isSkuOk          = isResponseOk && isBought && isVerified
            val isConsumable     = mySku.skuType == SkuType.CONSUMABLE
            val myResponseSku    = purchase?.let{ skuMapper.toSkuInfo(it, mySku.skuType)}
            // Fallback SKU used when the mapper gives nothing; its auto-renewing flag is true only
            // in the already-owned case.
            val skuCopy          = mySku.copy(mySku.skuId, mySku.skuType).apply{
                setAutoRenewing(isAlreadyOwned)
            }

            Log.i(tag, "------purchasesUpdatedListener------")
            Log.i(tag, "responseCode: ${billingResult.responseCode}")
            Log.i(tag, "mySku: $mySku")
            Log.i(tag, "myResponseSku: $myResponseSku")
            Log.i(tag, "isResponseOk: $isResponseOk")
            Log.i(tag, "isAlreadyOwned: $isAlreadyOwned")
            Log.i(tag, "isUserCanceled: $isUserCanceled")
            Log.i(tag, "isBought: $isBought")
            Log.i(tag, "isPending: $isPending")
            Log.i(tag, "isVerified: $isVerified")
            Log.i(tag, "isSkuOk: $isSkuOk")

            // The first true branch wins, so order matters: a pending purchase with an OK code
            // skips success (not bought) and reaches onPending, and a bought but unverified
            // purchase gets onNotVerified only if its code is not in errorCodes.
            when {
                // success
                isSkuOk -> {
                    scope.launch {
                        var isHandled = if (isConsumable) {
                            consumer.consumePurchase(billingClient, purchase)
                        } else {
                            acknowledger.acknowledgePurchase(billingClient, purchase)
                        }
                        // skuDetails is non-null whenever isHandled is true, which the !! below
                        // relies on.
                        val skuDetails = if (isHandled) (myResponseSku ?: skuCopy) else null
                        if (isHandled){
                            onSuccess(skuDetails!!)
                        } else {
                            onError(
                                if (isConsumable) "consume error (code 407)"
                                else "acknowledge error (code 408)"
                            )
                        }
                        // Ended inside the coroutine so the client stays connected until consume
                        // or acknowledge has finished.
                        billingClient?.endConnection()
                    }
                } // success end
                // failure -----------------------------
                isAlreadyOwned -> onAlreadyOwned(skuCopy)
                isUserCanceled -> onCanceledByUser()
                isPending -> onPending()
                responseCode in errorCodes -> onDeclineByServer(responseCode)
                !isVerified -> onNotVerified()
                else -> onError("server error (code 999)")
            }

            // On success the connection is closed once the purchase has been handled
            if (!isSkuOk) billingClient?.endConnection()
        } // - end listener

        val pendingParams = pendingParamsHolder.createPendingPurchasesParams()
        billingClient = BillingClient
            .newBuilder(activity)
            .enablePendingPurchases(pendingParams)
            .setListener(listener)
            .build()
        return billingClient
    }
}
