package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// BillingQueriesKt is written in the compiled form of top-level suspend functions, with the
// Continuation as the last parameter; these are the extension forms that the Kotlin callers call.

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutineUninterceptedOrReturn { BillingQueriesKt.queryProductDetails(this, params, it) }

/**
 * The Java function gets this coroutine's continuation and returns either its result or
 * COROUTINE_SUSPENDED, resuming the continuation later.
 */
suspend fun BillingClient.queryPurchases(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutineUninterceptedOrReturn { BillingQueriesKt.queryPurchases(this, params, it) }
