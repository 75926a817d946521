/*
 * Single-method callback that is handed one BillingResult when an operation reports its outcome.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {
    public void onBillingResult(BillingResult billingResult);
}
