/*
 * Wires a per-context BillingClientFactory together with the shared connector, consumer and
 * query-helper singletons and a coroutine scope; the constructor only assigns these.
 */
package app.billing;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BillingRepository {

    private final BillingConnector connector;
    private final BillingClientFactory clientFactory;
    private final PurchaseConsumer consumer;
    private final PurchaseQueryHelper queryHelper;

    private final CoroutineScope coroutineScope;

    public BillingRepository(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The factory is the only collaborator created per repository; the others are singleton
        // instances shared across the process.
        this.clientFactory = new BillingClientFactory(ctx);
        this.connector =  BillingConnector.INSTANCE;
        this.consumer = PurchaseConsumer.INSTANCE;
        this.queryHelper = PurchaseQueryHelper.INSTANCE;

        this.coroutineScope = CoroutineScopeKt.CoroutineScope(f1.V_2.c());
    }



}
