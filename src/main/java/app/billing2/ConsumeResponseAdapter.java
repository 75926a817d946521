/*
 * Adapts a consume listener to a single-argument Consumer: accept casts its argument to
 * BillingResult and forwards it together with the purchase token from the stored params.
 */
package app.billing2;

import androidx.core.util.Consumer;

import com.android.billingclient.api.BillingResult;

public final class ConsumeResponseAdapter implements Consumer {
    public final ConsumeParams consumeParams;
    public final ConsumeResponseListener listener;

    public ConsumeResponseAdapter(ConsumeResponseListener listener, ConsumeParams consumeParams) {
        this.listener = listener;
        this.consumeParams = consumeParams;
    }

    @Override
    public final void accept(Object billingResult) {
        // Any non-null argument that is not a BillingResult fails the cast with a
        // ClassCastException.
        listener.onConsumeResponse((BillingResult) billingResult, consumeParams.getPurchaseToken());
    }
}
