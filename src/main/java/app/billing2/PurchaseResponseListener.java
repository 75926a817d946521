/*
 * Callback receiving a BillingResult together with a whole QueryProductDetailsResult rather than a
 * bare list.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;

public interface PurchaseResponseListener {
    public void onPurchaseResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
