package app.billing3;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.PendingPurchasesParams;

public final class BillingClientHolder {
    /**
     * Builds new pending-purchase settings from the library builder chain each time; callers own
     * the returned instance.
     */
    public final PendingPurchasesParams createPendingPurchasesParams() {
        PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build();
        // Throws if the builder returned null, so callers never get null.
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        return params;
    }
}
