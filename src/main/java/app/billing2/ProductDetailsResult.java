/*
 * Value object returned by the suspending product-details query, pairing the BillingResult with
 * the product details list. Equality, hashing and the text form all use both fields. Two results
 * therefore compare equal when their result objects are equal and their lists are equal.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List productDetailsList) {
        // Only the BillingResult is required; the list may be null, because the query callback
        // passes the client result's list without checking it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public final BillingResult getBillingResult() {
        return billingResult;
    }

    public final List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult that = (ProductDetailsResult) other;
        // areEqual treats two nulls as equal and otherwise defers to equals, so a null list only
        // matches another null list.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billingResult, that.billingResult)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.productDetailsList, that.productDetailsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list adds 0; for example, a result hash of 7 and a null list give 7 * 31 + 0 =
        // 217.
        return ((this.billingResult.hashCode()) * 31) + (this.productDetailsList != null ? this.productDetailsList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ")";
    }
}
