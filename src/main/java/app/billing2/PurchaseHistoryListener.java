/*
 * Callback receiving a query outcome along with an untyped list of purchase history entries.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener {
    public void onPurchaseHistoryResponse(BillingResult billingResult, List purchaseHistory);
}
