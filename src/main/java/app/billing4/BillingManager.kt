/*
 * Connects a Play Billing client off the main thread, queries all purchases, checks them as one
 * batch, settles them and reports the result to the caller. The client is built with pending
 * purchases enabled for one-time products and prepaid plans. It is connected through a suspend
 * wrapper around the setup listener. If the query finds purchases and verification passes,
 * consumables are consumed and other unacknowledged purchases are acknowledged. The same list is
 * then mapped against the app's SKU list. Each outcome reaches the caller on the main dispatcher,
 * except a failed connection, which invokes no callback.
 */
package app.billing4

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.billing.PurchaseAcknowledger
import app.billing.PurchaseConsumer
import app.billing.PurchaseQueryHelper
import app.billing.PurchaseRepository
import app.billing.mapper.PurchaseMapper
import app.billing.model.SkuInfo
import app.billing.security.PurchaseVerifier
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import consumable.ConsumableChecker
import kotlin.coroutines.resume

class BillingManager(private val activity: AppCompatActivity) {
    private val tag = BillingManager::class.java.simpleName
    /**
     * Billing work launched here runs on IO. Every callback is switched to mainDispatcher with
     * withContext before it runs.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val mainDispatcher = Dispatchers.Main
    /**
     * The mapper is resolved only on first use in observePurchases, so it is never touched on
     * paths that return early.
     */
    private val mapperLazy = lazy { createMapper() }

    private fun createMapper() = PurchaseMapper.INSTANCE

    private val acknowledger = PurchaseAcknowledger.INSTANCE
    private val consumer = PurchaseConsumer.INSTANCE
    private val verifier = PurchaseVerifier.INSTANCE
    private val purchaseRepository = PurchaseRepository
    private val queryHelper = PurchaseQueryHelper

    // Consumes consumable purchases, acknowledges the others that are not acknowledged yet.
    private suspend fun processPurchaseList(client: BillingClient, purchases: List<Purchase>, skus: List<SkuInfo>) {
        purchases.forEach {
            val isConsumable = ConsumableChecker.isConsumable(it, skus)
            // True when the purchase still needs acknowledging.
            val needsAcknowledge = !it.isAcknowledged
            // Order matters here. A consumable purchase is consumed and never reaches the
            // acknowledge branch, even if it is unacknowledged.
            when {
                isConsumable -> consumer.consumePurchase(client, it)
                needsAcknowledge -> acknowledger.acknowledgePurchase(client, it)
            }
        }
    }

    /**
     * Turns the listener callback into a suspend result: true only for response code OK, false for
     * any other code or a disconnect. The isActive check stops a second resume, such as a
     * disconnect arriving after setup finished, which would otherwise throw.
     */
    private suspend fun startConnection(client: BillingClient): Boolean {
        return suspendCancellableCoroutine { continuation ->
            client.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val success = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        if (continuation.isActive) {
                            continuation.resume(success)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                }
            )
        }
    }

    // forceRefresh is not used; purchases are always queried from the client.
    private suspend fun queryPurchases(forceRefresh: Boolean, client: BillingClient): List<Purchase> {
        return purchaseRepository.queryAllPurchases(client)
    }

    fun getActivity() = activity

    /**
     * Returns the launched Job. At most one of the three callbacks runs per call, and always on
     * the main dispatcher.
     */
    fun observePurchases(
        forceRefresh: Boolean,
        appAllSkus: List<SkuInfo>,
        onResult: (List<SkuInfo>) -> Unit,
        onNoPurchases: () -> Unit,
        onNotVerified: () -> Unit
    ) = scope.launch {
        Log.i(tag, "getAllSkusFromServerOrCash().")

        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .enablePrepaidPlans()
            .build()

        // The purchases-updated listener only logs, so purchases completed while this client is
        // open are not processed by this flow.
        val client = BillingClient.newBuilder(activity)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener { billingResult, _ ->
                Log.i(tag, "billingResult: $billingResult")
            }
            .build()

        Log.i(tag, "pre startConnection")
        val isConnected = startConnection(client)
        Log.i(tag, "startConnection: ${isConnected}")
        // On a failed connection the client is closed and no callback fires, so the caller
        // receives no signal for this case.
        if (!isConnected) {
            client.endConnection()
            return@launch
        }

        val purchases = queryPurchases(forceRefresh, client)
        // An empty query returns here, before verification and before any consume or acknowledge
        // call.
        if (purchases.isEmpty()) {
            withContext(mainDispatcher) {
                onNoPurchases()
            }
            return@launch
        }

        // Verification covers the whole list. A single false result skips consuming, acknowledging
        // and mapping for every purchase.
        val purchaseVerified = verifier.verifyPurchases(purchases)
        if (!purchaseVerified) {
            Log.i(tag, "is not verify (349)")
            withContext(mainDispatcher) {
                onNotVerified()
            }
            return@launch
        }

        // Mapping below uses this same queried list, so consumed purchases are still passed to the
        // mapper.
        processPurchaseList(client, purchases, appAllSkus)

        val list = mapperLazy.value.toSkuInfos(purchases, appAllSkus)
        // The connection is closed after consuming and mapping, before the callback is dispatched.
        client.endConnection()

        // An empty mapped list is reported as onNoPurchases, the same as an empty query.
        if (list.isNotEmpty()) {
            withContext(mainDispatcher) {
                onResult(list)
            }
        } else {
            withContext(mainDispatcher) {
                onNoPurchases()
            }
        }
    }
}
