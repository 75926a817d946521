/*
 * Finishes a purchase that was left pending. The caller passes in a product, the app's product
 * list and a success callback, and these are kept in companion fields for the service to read when
 * it is created. Four seconds after creation the service opens a billing connection. Every
 * purchase sent to the purchases-updated listener is consumed if it is consumable, or acknowledged
 * if it is not yet acknowledged. When that step succeeds, the purchase is saved and, if it matches
 * the pending product, the callback runs. One second after processing ends, the connection closes
 * and the service stops. A disconnect also stops the service.
 */
package com.blogspot.obvania.lib_my_billing.acnowledgeService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.billing.BillingClientFactory
import app.billing.PurchaseAcknowledger
import app.billing.PurchaseConsumer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import consumable.ConsumableChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.billing.mapper.PurchaseMapper
import app.billing.model.SkuInfo
import storage.PurchaseStorage

class LookingForPendingPurchaseService : Service() {

    companion object {
        /**
         * These are process-wide and only live in memory. Each call to start overwrites them, and
         * onDestroy clears them.
         */
        private var pendingSku: SkuInfo? = null
        private var allAppSkus: List<SkuInfo>? = null
        private var onSuccess: ((SkuInfo) -> Unit)? = null

        // Очищає збережений стан із пам’яті
        private fun clearPendingState() {
            pendingSku = null
            allAppSkus = null
            onSuccess = null
        }

        /**
         * onCreate reads these fields four seconds after the service is first created, so they
         * must be set before startService.
         */
        fun start(ctx: Context, mySku: SkuInfo, allAppSkus: List<SkuInfo>, onSuccess: (SkuInfo) -> Unit) {
            // Перед запуском чистимо попередні дані
            clearPendingState()

            // Зберігаємо нові
            this.pendingSku = mySku
            this.allAppSkus = allAppSkus
            this.onSuccess = onSuccess

            // Створюємо intent
            val intent = createServiceIntent(ctx)

            // Запускаємо сервіс
            ctx.startService(intent)
        }

        private fun createServiceIntent(context: Context) =
            Intent(context, LookingForPendingPurchaseService::class.java)
    }

    private val tag = LookingForPendingPurchaseService::class.java.simpleName

    private val purchaseStorage by lazy { PurchaseStorage(this) }
    private val clientFactory by lazy { BillingClientFactory(this) }
    private val responseScope = CoroutineScope(Dispatchers.Main)
    private val purchaseScope = CoroutineScope(Dispatchers.IO)

    private val acknowledgeHandler = PurchaseAcknowledger.INSTANCE
    private val consumeHandler = PurchaseConsumer.INSTANCE

    /**
     * Does nothing when the list is null or when the purchase matches no SkuInfo in it.
     */
    private fun storePurchase(purchase: Purchase, skus: List<SkuInfo>?) {
        if (skus == null) return
        val skuInfo = PurchaseMapper.INSTANCE.findSkuInfo(purchase, skus)
        if (skuInfo != null) {
            purchaseStorage.save(skuInfo)
        }
    }

    private fun queryPendingPurchases(sku: SkuInfo?, skus: List<SkuInfo>?, onSuccess: ((SkuInfo) -> Unit)?) {
        var client: BillingClient? = null
        val responseCallback: (BillingResult, List<Purchase>?) -> Unit = { result, purchases ->
            Log.i(tag, "server responded code: ${result.responseCode}")
            responseScope.launch {
                // Each purchase is consumed or acknowledged in order on the main dispatcher before
                // the connection is closed.
                processPurchases(purchases, client, skus, onSuccess)

                // after all purchases processed connection isn't needed
                delay(1_000)
                clientFactory.endConnection(client)
                stopSelf()
            }
        }

        client = clientFactory.createBillingClient(responseCallback)
        client.let {
            clientFactory.startConnection(
                it,
                { onBillingConnected() },
                { onBillingDisconnected() }
            )
        }
    }

    // Connected: the purchases-updated listener above finishes the pending purchase.
    private fun onBillingConnected() {
    }

    // With the service gone no update can arrive, so the service stops.
    private fun onBillingDisconnected() {
        stopSelf()
    }

    private fun handlePurchase(purchase: Purchase, skus: List<SkuInfo>?, onSuccess: ((SkuInfo) -> Unit)?) {
        if (onSuccess == null) return
        if (skus == null) return
        // Only the first product of the purchase is compared, and it is checked against the
        // companion's pendingSku, not a parameter.
        val purchaseSku = purchase.products[0]
        val skuInfo = PurchaseMapper.INSTANCE.findSkuInfo(purchase, skus) ?: return
        if (purchaseSku == pendingSku?.skuId) {
            // The callback runs on the IO dispatcher, so a caller that touches the UI must switch
            // threads itself.
            purchaseScope.launch {
                onSuccess(skuInfo)
            }
        }
    }


    private suspend fun processPurchases(
        purchases: List<Purchase>?,
        client: BillingClient?,
        skus: List<SkuInfo>?,
        onSuccess: ((SkuInfo) -> Unit)?
    ) {
        purchases?.forEach { purchase ->
            val isConsumable = ConsumableChecker.isConsumable(purchase, skus)
            val needsAcknowledge = !purchase.isAcknowledged

            // The when yields a Boolean, and consumable takes priority. For example, an
            // unacknowledged consumable is consumed, not acknowledged. A non-consumable that is
            // already acknowledged yields false, so it is neither stored nor reported.
            when {
                isConsumable -> {
                    Log.i(tag, "consume consumable")
                    consumeHandler.consumePurchase(client, purchase)
                }

                needsAcknowledge -> {
                    Log.i(tag, "acknowledge  purchase")
                    acknowledgeHandler.acknowledgePurchase(client, purchase)
                }

                else -> false
            }.also { ok ->
                Log.i(tag, purchase.products[0] + " is AcknowledgeOrConsume success: $ok")
                if (ok) {
                    storePurchase(purchase, skus)
                    handlePurchase(purchase, skus, onSuccess)
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // The delay runs before the billing query. The companion fields are read only after it
        // ends.
        purchaseScope.launch {
            Log.i(tag, "start watching for response")
            delay(4_000)
            queryPendingPurchases(pendingSku, allAppSkus, onSuccess)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the stored callback and product data so they are not kept after the service ends.
        clearPendingState()
        Log.i(tag, "server end connection")
    }
}
