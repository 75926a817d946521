/*
 * Starts the purchase flow for one product from an activity, or reports an error message through
 * onError when no product parameters are given.
 */
package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingFlowLauncher {

    public static final BillingFlowLauncher INSTANCE = new BillingFlowLauncher();

    private BillingFlowLauncher() {}


    public final void launchBillingFlow(@NotNull AppCompatActivity act,
                                        @NotNull BillingClient billingClient,
                                        @Nullable BillingFlowParams.ProductDetailsParams productDetails,
                                        @NotNull Function1 onError) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(onError, "onError");
        if (productDetails != null) {
            // The list holds exactly one entry, so each launch buys a single product.
            var billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(productDetails)).build();
            Intrinsics.checkNotNullExpressionValue(billingFlowParams, "build(...)");
            // The result of launchBillingFlow is discarded; the purchase outcome reaches the
            // PurchasesUpdatedListener registered on the client when it was built.
            billingClient.launchBillingFlow(act, billingFlowParams);
        } else {
            // A null product is the only path in this method that invokes onError, and it passes
            // this fixed message.
            onError.invoke("don't find sku (code 763)) ");
        }
    }

}
