package app.billing3;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.PendingPurchasesParams;

public final class BillingClientHolder {
    /**
     * Builds a new client from the library builder chain each time; callers own the returned
     * instance.
     */
    public final PendingPurchasesParams createBillingClient() {
        PendingPurchasesParams billingClient = PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build();
        // Throws if the builder returned null, so callers never get null.
        Intrinsics.checkNotNullExpressionValue(billingClient, "build(...)");
        return billingClient;
    }
}
