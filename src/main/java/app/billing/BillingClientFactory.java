/*
 * Creates billing clients tied to one context and wraps their connection lifecycle in plain
 * callbacks. A caller builds a client with createBillingClient, passing the listener that receives
 * purchase updates. It then hands that client to startConnection with connect and disconnect
 * callbacks, and later to endConnection. The factory keeps no reference to the clients it builds;
 * its only state is the context and the holder that supplies pending-purchase settings for every
 * build.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.billing3.BillingClientHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingClientFactory {

    @NotNull
    private final Context context;

    @NotNull
    private final BillingClientHolder pendingParamsHolder;

    public BillingClientFactory(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;

        // The holder is made once per factory, so every client this factory builds takes its
        // pending-purchase settings from the same holder.
        this.pendingParamsHolder = new BillingClientHolder();
    }


    @NotNull
    public final BillingClient createBillingClient(@NotNull PurchasesUpdatedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Settings are requested from the holder on each build, before the builder runs, because
        // enablePendingPurchases needs them.
        PendingPurchasesParams pendingParams = this.pendingParamsHolder.createPendingPurchasesParams();

        BillingClient billingClient = BillingClient.newBuilder(this.context)
                .enablePendingPurchases(pendingParams)
                .setListener(listener)
                .build();

        Intrinsics.checkNotNullExpressionValue(billingClient, "build(...)");
        return billingClient;
    }


    public final void startConnection(@NotNull BillingClient billingClient,
                                      @NotNull Function0 onConnect,
                                      @NotNull Function0 onDisconnect) {

        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");

        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Only an OK response runs onConnect; any other setup result invokes neither
                // callback, so a caller waiting on onConnect gets no signal for a failed setup.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onConnect.invoke();
                }
            }

            // Runs whenever the service drops, whatever the setup result was, so onDisconnect can
            // follow an earlier onConnect.
            public void onBillingServiceDisconnected() {
                onDisconnect.invoke();
            }
        });
    }


    /**
     * Null is accepted and ignored, so a client that was never built can be passed without a
     * check.
     */
    public final void endConnection(@Nullable BillingClient billingClient) {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

}
