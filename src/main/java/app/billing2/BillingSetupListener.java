/*
 * Callback pair: one method receives the setup outcome, and the other reports that the service
 * connection dropped.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public interface BillingSetupListener {
    public void onBillingSetupFinished(BillingResult billingResult);

    public void onBillingServiceDisconnected();
}
