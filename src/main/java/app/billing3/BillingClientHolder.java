package app.billing3;

import Y0.Intrinsics;

import com.android.billingclient.api.e_2;

public final class BillingClientHolder {
    /**
     * Builds a new client from the library builder chain each time; callers own the returned
     * instance.
     */
    public final e_2 createBillingClient() {
        e_2 billingClient = e_2.c().c().b().a();
        // Throws if the builder returned null, so callers never get null.
        Intrinsics.d(billingClient, "build(...)");
        return billingClient;
    }
}
