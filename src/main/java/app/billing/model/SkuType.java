package app.billing.model;

/**
 * Kinds of product a SkuInfo can describe.
 */
public enum SkuType {
    SINGLE,
    SUBSCRIPTION,

    /**
     * Consumable in-app product.
     */
    CONSUMABLE,
    /**
     * Used when the kind of product is not known.
     */
    UNDEFINED
}
