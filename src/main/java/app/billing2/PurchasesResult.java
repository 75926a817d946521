/*
 * Value object returned by the suspending purchases query, pairing the BillingResult with the
 * purchases list. Equality, hashing and the text form all cover both fields.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List purchasesList;

    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unlike the product-details result, the list is required here too, so a null list throws
        // at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public final BillingResult getBillingResult() {
        return billingResult;
    }

    public final List<Purchase> getPurchasesList() {
        return purchasesList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult that = (PurchasesResult) other;
        // areEqual calls equals on the first value when it is non-null, so the comparison relies
        // on how BillingResult defines equality.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billingResult, that.billingResult)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purchasesList, that.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor checks mean neither field can be null, so both hashes are used directly;
        // a result hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67.
        return ((this.billingResult.hashCode()) * 31) + this.purchasesList.hashCode();
    }

    @Override
    public String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
