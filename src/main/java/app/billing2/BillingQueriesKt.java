package app.billing2;

import P0.e_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

/**
 * Adapts callback-style billing queries into suspending calls that wait on a deferred value.
 */
public abstract class BillingQueriesKt {
    public static final Object queryProductDetails(BillingClient billingClient, QueryProductDetailsParams params, e_2 continuation) {
        // The deferred is completed exactly once from the client callback, and the caller suspends
        // on it below.
        final f1.s_2 deferred = f1.u_2.b(null, 1, null);
        billingClient.queryProductDetailsAsync(params, (billingResult, result) -> {
            Y0.j_2.b(billingResult);
            List productDetailsList = result.getProductDetailsList();
            // The product list may be null here; ProductDetailsResult accepts a null list.
            deferred.n(new ProductDetailsResult(billingResult, productDetailsList));
        });
        return deferred.q(continuation);
    }

    public static final Object queryPurchases(BillingClient billingClient, ProductTypeParams productTypeParams, e_2 continuation) {
        final f1.s_2 deferred = f1.u_2.b(null, 1, null);
        // Both callback arguments are checked non-null before being wrapped, since PurchasesResult
        // requires both.
        billingClient.queryPurchasesAsync(productTypeParams, (billingResult, purchasesList) -> {
            Y0.j_2.b(billingResult);
            Y0.j_2.b(purchasesList);
            deferred.n(new PurchasesResult(billingResult, purchasesList));
        });
        return deferred.q(continuation);
    }
}
