/*
 * Callback receiving a consume outcome together with the purchase token it applied to.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResponseListener {
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
