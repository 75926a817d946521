// Stand-in for the Google Play Billing library (com.android.billingclient.api), which cannot run
// here: without the Play service it never connects. It holds only the members that the app calls
// and keeps its own state. Connecting succeeds; product details are built from what the query asks
// for; purchases are those that a test's own call adds, none otherwise; a purchase flow answers
// unpaid, with no purchase, unless a test added one of that product; acknowledge and consume act on
// the purchases it holds. Connections drop only on a test's call.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private var ready = false
    private var stateListener: BillingClientStateListener? = null

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        /**
         * The params are ignored and build does not need this call, whereas the real builder's
         * build throws when pending purchases were not enabled.
         */
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(requireNotNull(listener) { "a purchases-updated listener must be set" })
    }

    fun startConnection(listener: BillingClientStateListener) {
        ready = true
        stateListener = listener
        synchronized(connected) { connected.add(this) }
        // The listener hears OK at once, inside this call, while the real client reports setup
        // asynchronously after binding to the Play service.
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        ready = false
        synchronized(connected) { connected.remove(this) }
    }

    // A client that is not connected gets SERVICE_DISCONNECTED, and no data.
    private fun result(code: Int) = BillingResult(if (ready) code else BillingResponseCode.SERVICE_DISCONNECTED)

    private fun heldPurchases(ofType: String?) = if (ready) held.filter { ofType == null || it.first == ofType }.map { it.second } else emptyList()

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // One details object is made for each product asked for, whatever its id, whereas the real
        // query returns only products set up in the Play Console.
        val details = if (ready) params.productList.map { ProductDetails(it.productId, it.productType) } else emptyList()
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult(details))
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), heldPurchases(params.productType))

    /** No payment can be made here: the flow answers unpaid, unless a test added a purchase of this product. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val launched = result(BillingResponseCode.OK)
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val purchases = heldPurchases(null).filter { it.products.first() == productId }
        // The listener is called before this returns and no purchase screen opens; the real client
        // shows the Play purchase UI and reports its outcome later.
        listener.onPurchasesUpdated(result(if (purchases.isEmpty()) BillingResponseCode.USER_CANCELED else BillingResponseCode.OK), purchases.ifEmpty { null })
        return launched
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = heldPurchases(null).firstOrNull { it.purchaseToken == params.purchaseToken }
        // The held Purchase is changed in place; the real Purchase is read-only, and acknowledging
        // leaves objects already returned unchanged.
        purchase?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(result(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = ready && held.removeAll { it.second.purchaseToken == params.purchaseToken }
        listener.onConsumeResponse(result(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    companion object {
        private val held = mutableListOf<Pair<String, Purchase>>()
        private val connected = mutableSetOf<BillingClient>()

        @JvmStatic fun newBuilder(context: Context) = Builder()

        /** For tests only: the app never calls it. Holds a purchase of the given product type. */
        @JvmStatic fun addPurchase(productType: String, purchase: Purchase) = held.add(productType to purchase)

        /** For tests only: forgets every purchase held. */
        @JvmStatic fun clearPurchases() = held.clear()

        /** For tests only: how many clients are connected now. */
        @JvmStatic fun connections() = synchronized(connected) { connected.size }

        /** For tests only: the Play service drops every connection, and each client's listener hears it. */
        @JvmStatic fun dropConnections() =
            synchronized(connected) { connected.toList().also { connected.clear() } }.forEach {
                it.ready = false
                it.stateListener?.onBillingServiceDisconnected()
            }
    }
}

class BillingResult internal constructor(val responseCode: Int) {
    override fun toString() = "BillingResult(responseCode=$responseCode)"
}

/** A purchase as the service reports it, read from its JSON: productId, purchaseToken, purchaseState, acknowledged, autoRenewing. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val products: List<String> = listOf(json.getString("productId"))
    val purchaseToken: String = json.getString("purchaseToken")
    val purchaseState = json.optInt("purchaseState", PurchaseState.PURCHASED)
    val isAutoRenewing = json.optBoolean("autoRenewing")
    var isAcknowledged = json.optBoolean("acknowledged")
        internal set

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails internal constructor(val productId: String, productType: String) {
    val subscriptionOfferDetails =
        if (productType == BillingClient.ProductType.SUBS) listOf(SubscriptionOfferDetails("$productId-offer")) else null

    class SubscriptionOfferDetails internal constructor(val offerToken: String)
}

class QueryProductDetailsResult internal constructor(val productDetailsList: List<ProductDetails>)

class PendingPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun enableOneTimeProducts() = this
        fun enablePrepaidPlans() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Builder internal constructor() {
        private var productList = emptyList<Product>()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId: String? = null
            private var productType: String? = null
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(requireNotNull(productId) { "product id must be set" }, requireNotNull(productType) { "product type must be set" })
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType: String? = null
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(requireNotNull(productType) { "product type must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class Builder internal constructor() {
        private var list = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            /**
             * The offer token is dropped, whereas the real builder keeps it to pick the
             * subscription offer.
             */
            fun setOfferToken(offerToken: String) = this
            fun build() = ProductDetailsParams(requireNotNull(productDetails) { "product details must be set" })
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = AcknowledgePurchaseParams(requireNotNull(purchaseToken) { "purchase token must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = ConsumeParams(requireNotNull(purchaseToken) { "purchase token must be set" })
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}
