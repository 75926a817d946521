package app.billing5;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingConnector;
import app.billing.BillingDefaults;
import app.billing.BillingManager;

import runtime.Intrinsics;

import coroutines.Dispatchers;
import coroutines.Scope;
import coroutines.Scopes;

/**
 * Per-activity holder for billing collaborators; each instance builds its own BillingManager bound
 * to the given activity, while the connector and defaults are shared singletons.
 */
public final class ActivityHelper {
    private final AppCompatActivity activity;
    private final String tag;
    private final BillingConnector config;
    private final BillingManager bridge;
    private final Scope scope;
    private final BillingDefaults store;

    public ActivityHelper(AppCompatActivity activity) {
        // Rejects a null activity up front, before any collaborator is built from it.
        Intrinsics.checkNotNullParameter(activity, "act");
        this.activity = activity;
        this.tag = ActivityHelper.class.getSimpleName();
        this.config = BillingConnector.INSTANCE;
        this.bridge = new BillingManager(activity);
        this.scope = Scopes.fromContext(Dispatchers.dispatcher());
        this.store = BillingDefaults.INSTANCE;
    }
}
