/*
 * Runs one in-app purchase on the main thread. Each call starts a coroutine that gets a billing
 * client from BillingManager, built from the caller's callbacks, and connects it through
 * BillingConnector. Only when that connection succeeds does it consume an earlier consumable
 * record, build the flow params and launch the billing flow. The constructor's activity goes both
 * to BillingManager and to the launcher. A failed connection and a launch error both go to
 * onError, and then the client connection is ended.
 */
package app.billing5

import app.billing.BillingConnector
import app.billing.BillingFlowLauncher
import app.billing.BillingManager
import app.billing.PurchaseConsumer2
import app.billing.PurchaseFlowParams
import app.billing.PurchaseRepository
import app.billing.model.SkuInfo
import app.billing.model.SkuType
import app.billing.security.PurchaseVerifier

import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseFlow(

    val act: AppCompatActivity

) {

    private val tag = PurchaseFlow::class.java.simpleName

    private val billing = BillingManager(act)

    private val connectionChecker = BillingConnector.INSTANCE

    private val consumer = PurchaseConsumer2

    private val flowParams = PurchaseFlowParams

    private val purchaseLauncher = BillingFlowLauncher.INSTANCE

    private val purchaseRepository = PurchaseRepository

    private val verifier = PurchaseVerifier.INSTANCE

    /**
     * Coroutines in this scope run on Dispatchers.Main. The scope is not cancelled in this class,
     * so the Job that each call returns is the caller's handle for stopping a purchase.
     */
    private val scope = CoroutineScope(Dispatchers.Main)


    fun launchPurchase(

        mySky: SkuInfo,

        onError: (String) -> Unit,

        onPending: () -> Unit,

        onSuccess: (SkuInfo) -> Unit,

        onAlreadyOwned: (SkuInfo) -> Unit,

        onCanceledByUser: () -> Unit,

        onNotVerified: () -> Unit,

        onDeclineByServer: (Int) -> Unit

    ): Job {

        // Returns the Job at once; all callbacks fire later from inside this coroutine.
        return scope.launch {

            var client = billing.launchPurchaseFlow(

                mySky,

                onError,

                onPending,

                onSuccess,

                onAlreadyOwned,

                onCanceledByUser,

                onNotVerified,

                onDeclineByServer)


            // Nothing is consumed or launched unless connectClient returns true; on false the
            // caller gets a single onError and endConnection() is called on the client.
            connectionChecker.connectClient(client).let { connected ->

                if (!connected) {

                    onError("no connection (error 930)")

                    client.endConnection()

                }else {


                    // A failed consume of a consumable only reports through onError; the code
                    // still goes on to build the params and launch the flow.
                    if (mySky.skuType == SkuType.CONSUMABLE){
                        val removed = consumer.consumeIfConsumable(client, mySky)
                        if (!removed){
                            onError("old consumable record not removed from server (code 118)")
                        }
                    }


                    val params = flowParams.buildFlowParams(client, mySky)

                    // A launch error goes to onError before endConnection() is called on the client.
                    purchaseLauncher.launchBillingFlow(

                        act,

                        client,

                        params) { error ->
                       onError(error as String)
                        client.endConnection()

                    }
                }
            }
        }
    }

}
