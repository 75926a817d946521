/*
 * Gathers the billing objects one activity uses: the shared connector and defaults singletons, a
 * billing manager of its own, and a coroutine scope.
 */
package app.billing5;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingConnector;
import app.billing.BillingDefaults;
import app.billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import coroutines.Dispatchers;

public final class ActivityHelper {
    private final AppCompatActivity activity;
    private final String tag;
    private final BillingConnector connector;
    private final BillingManager billingManager;
    private final CoroutineScope scope;
    private final BillingDefaults defaults;

    public ActivityHelper(AppCompatActivity activity) {
        // Kotlin's null check throws on a null activity, reporting the parameter as "act", before
        // any field is set.
        Intrinsics.checkNotNullParameter(activity, "act");
        this.activity = activity;
        // Evaluates to "ActivityHelper".
        this.tag = ActivityHelper.class.getSimpleName();
        this.connector = BillingConnector.INSTANCE;
        // Unlike connector and defaults, each helper builds its own manager bound to this
        // activity.
        this.billingManager = new BillingManager(activity);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.dispatcher());
        this.defaults = BillingDefaults.INSTANCE;
    }
}
