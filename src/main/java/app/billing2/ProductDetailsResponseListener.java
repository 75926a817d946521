/*
 * Callback receiving a query outcome along with an untyped list of product details.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ProductDetailsResponseListener {
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
