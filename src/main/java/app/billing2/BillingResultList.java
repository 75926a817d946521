/*
 * Plain holder that pairs a BillingResult with an untyped list of items; both are stored by
 * reference as given, with no null checks and no equality or hashing of its own.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class BillingResultList {
    private final BillingResult billingResult;
    private final List items;

    public BillingResultList(BillingResult billingResult, List items) {
        this.items = items;
        this.billingResult = billingResult;
    }

    public final BillingResult getBillingResult() {
        return billingResult;
    }

    public final List getItems() {
        return items;
    }
}
