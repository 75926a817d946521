/*
 * Turns the billing client's callback-based product-details and purchases queries into suspending
 * calls written in continuation-passing form. Each function creates a CompletableDeferred with no
 * parent job and starts the async query. The callback completes the deferred with a result object,
 * and the function then awaits it with the caller's continuation. The Object return value is
 * either the finished result or the coroutine suspension marker, as is usual for suspend functions
 * called from Java.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public abstract class BillingQueriesKt {
    public static final Object queryProductDetails(BillingClient billingClient, QueryProductDetailsParams params, Continuation<ProductDetailsResult> continuation) {
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        billingClient.queryProductDetailsAsync(params, (billingResult, result) -> {
            Intrinsics.checkNotNull(billingResult);
            List productDetailsList = result.getProductDetailsList();
            deferred.complete(new ProductDetailsResult(billingResult, productDetailsList));
        });
        // If the callback has already run, await returns the result at once instead of suspending.
        return deferred.await(continuation);
    }

    public static final Object queryPurchases(BillingClient billingClient, QueryPurchasesParams params, Continuation<PurchasesResult> continuation) {
        final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        billingClient.queryPurchasesAsync(params, (billingResult, purchasesList) -> {
            Intrinsics.checkNotNull(billingResult);
            Intrinsics.checkNotNull(purchasesList);
            deferred.complete(new PurchasesResult(billingResult, purchasesList));
        });
        return deferred.await(continuation);
    }
}
