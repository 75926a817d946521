package app.skin

import androidx.appcompat.app.AppCompatActivity
import app.billing.model.SkuInfo
import app.billing.model.SkuType
import billing.PurchaseManager

/**
 * What the tabbed program sells, the paid skins and the remove-ads subscription, over
 * billing.PurchaseManager. MainActivityTab builds it with itself as the activity.
 */
class SettingsStore(activity: AppCompatActivity) {

    /** The paid skins' product ids are their skin tags. */
    enum class Product(val id: String, val skuType: SkuType) {
        /**
         * Only SINGLE products count as skins; the subscription is kept out by its type.
         */
        SUBSCRIPTION_NO_ADS("subscription_no_ads", SkuType.SUBSCRIPTION),
        SKIN_SATIN("tag_skin_satin", SkuType.SINGLE),
        SKIN_SILVER("tag_skin_silver", SkuType.SINGLE),
        SKIN_NEO("tag_skin_neo", SkuType.SINGLE),
        SKIN_CERAMIC("tag_skin_ceramic", SkuType.SINGLE),
        SKIN_NIXIE("tag_skin_nixie", SkuType.SINGLE);

        /**
         * A new SkuInfo on every read.
         */
        val sku get() = SkuInfo(id, skuType)
    }

    // The app's public key is not in the sources; with none, PurchaseVerifier refuses every purchase.
    private val purchaseManager = PurchaseManager(activity, Product.values().map { it.sku }, ByteArray(0))

    /** Replaces the owned products with the billing service's purchases, then calls back. */
    fun execute(onDone: () -> Unit) =
        purchaseManager.syncPurchasesFromServer(true, { onDone() }, { onDone() }, { onDone() })

    fun isPurchased(product: Product) = purchaseManager.isPurchased(product.sku)

    /**
     * Another name for isPurchased.
     */
    fun isBought(product: Product) = isPurchased(product)

    fun findProduct(sku: String) = Product.values().firstOrNull { it.id == sku }

    /**
     * null for an unknown tag and for the subscription id, so isPaidSkin is false for both.
     */
    fun getSkinProduct(tag: String) = findProduct(tag)?.takeIf { it.skuType == SkuType.SINGLE }

    fun isPaidSkin(tag: String) = getSkinProduct(tag) != null

    /**
     * The ids returned are the skin tags of the owned skins.
     */
    fun boughtSkins() = Product.values().filter { it.skuType == SkuType.SINGLE && isPurchased(it) }.map { it.id }

    /** A skin; the callback gets true when it is bought or already owned. */
    fun purchase(product: Product, onResult: (Boolean) -> Unit) = purchaseManager.purchaseSingle(product.sku,
        { onResult(false) }, { onResult(false) }, { onResult(true) }, { onResult(true) },
        { onResult(false) }, { onResult(false) }, { onResult(false) })

    /** The subscription; the callback gets true when it is bought or already owned. */
    fun requestPurchase(product: Product, onResult: (Boolean) -> Unit) = purchaseManager.purchaseSubscription(product.sku,
        { onResult(false) }, { onResult(true) }, { onResult(true) },
        { onResult(false) }, { onResult(false) }, { onResult(false) })

    // Every billing call opens its own connection and ends it when it is done, so there is none to
    // keep or release while the activity is stopped.
    fun setActive(active: Boolean, onDone: () -> Unit) = onDone()
}
