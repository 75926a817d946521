package app.billing;

/**
 * Holds the shared flow-params and query-helper singletons.
 */
public final class BillingDefaults {

    public static final BillingDefaults INSTANCE = new BillingDefaults();

    private static final PurchaseFlowParams purchaseListener = PurchaseFlowParams.instance;

    private static final PurchaseQueryHelper connectionListener = PurchaseQueryHelper.instance;

    private BillingDefaults(){}
}
