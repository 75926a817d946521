/*
 * Singleton whose two private static fields bind to the shared PurchaseFlowParams and
 * PurchaseQueryHelper instances when the class loads.
 */
package app.billing;

public final class BillingDefaults {

    public static final BillingDefaults INSTANCE = new BillingDefaults();

    private static final PurchaseFlowParams flowParams = PurchaseFlowParams.INSTANCE;

    private static final PurchaseQueryHelper queryHelper = PurchaseQueryHelper.INSTANCE;

    private BillingDefaults(){}
}
