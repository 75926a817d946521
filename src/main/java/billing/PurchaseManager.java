/*
 * Gives the app one entry point for billing: buying items, syncing owned purchases from the
 * server, and answering ownership questions from a local store. The query, purchase and storage
 * helpers are each built from the activity on first use through Kotlin lazy delegates. A purchase
 * goes to PurchaseFlow with seven callbacks. Successful and already-owned results are written to
 * storage before the caller hears about them, and a pending result hands the item to the
 * pending-purchase service. A server sync replaces the local store wholesale, so isPurchased
 * reflects the last sync plus any purchases saved since then.
 */
package billing;

import app.billing.model.SkuInfo;
import app.billing.model.SkuType;
import app.billing.security.PurchaseVerifier;
import app.billing4.BillingManager;
import app.billing5.PurchaseFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.obvania.lib_my_billing.acnowledgeService.LookingForPendingPurchaseService;

import java.util.List;

import storage.PurchaseStorage;

public final class PurchaseManager {

    private final AppCompatActivity activity;
    private final Lazy queryLazy;
    private final Lazy controllerLazy;
    private final Lazy storageLazy;
    /**
     * Full list of items the app sells; it is passed both to the server query and to the
     * pending-purchase service.
     */
    private final List skuList;
    private final LookingForPendingPurchaseService.Companion purchaseService;
    private final String logTag;
    /**
     * Holds the shared PurchaseVerifier instance, so the key the constructor sets is set on that
     * single object.
     */
    private final PurchaseVerifier securityKeys;

    /**
     * Each factory runs once, from its lazy delegate in the constructor, the first time the
     * matching getter is called.
     */
    private static final BillingManager createQuery(PurchaseManager manager) {
        return new BillingManager(manager.activity);
    }

    private static final PurchaseFlow createController(PurchaseManager manager) {
        return new PurchaseFlow(manager.activity);
    }

    private static final PurchaseStorage createStorage(PurchaseManager manager) {
        return new PurchaseStorage(manager.activity);
    }

    private final BillingManager getQuery() {
        return (BillingManager) this.queryLazy.getValue();
    }

    private final PurchaseFlow getController() {
        return (PurchaseFlow) this.controllerLazy.getValue();
    }

    private final PurchaseStorage getStorage() {
        return (PurchaseStorage) this.storageLazy.getValue();
    }

    /**
     * Answers from local storage only, with no server call, so the result is only as current as
     * the last sync or save.
     */
    public final boolean isPurchased(SkuInfo mySku) {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        return getStorage().contains(mySku);
    }

    /**
     * Accepts any item type; purchaseSingle and purchaseSubscription add the type check in front
     * of it.
     */
    public final void purchase(SkuInfo mySku,
                               Function1 onError,
                               final Function0 onPending,
                               final Function1 onSuccess,
                               final Function0 onAlreadyOwned,
                               final Function0 onCanceledByUser,
                               final Function0 onNotVerified,
                               final Function1 onDeclineByServer) {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onPending, "onPending");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onAlreadyOwned, "onAlreadyOwned");
        Intrinsics.checkNotNullParameter(onCanceledByUser, "onCanceledByUser");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");
        Intrinsics.checkNotNullParameter(onDeclineByServer, "onDeclineByServer");
        // Each lambda below adapts one library outcome to the caller's matching callback and
        // returns Unit as the Kotlin function types require.
        this.getController().launchPurchase(mySku, (error) -> {
            String message = (String) error;

            Intrinsics.checkNotNullParameter(message, "it");
            onError.invoke(message);
            return Unit.INSTANCE;

        }, () -> {
            // The service receives the caller's onSuccess directly rather than the saving wrapper,
            // so this path saves nothing here; onPending fires right after the service starts.
            purchaseService.start(this.activity, mySku, this.skuList, onSuccess);
            onPending.invoke();
            return Unit.INSTANCE;

        }, (result) -> {
            SkuInfo updatedSku = (SkuInfo) result;

            Intrinsics.checkNotNullParameter(updatedSku, "updatedSku");
            // The item is saved before onSuccess runs, so the local store is already updated when
            // the caller is told.
            saveSku(this, updatedSku);
            onSuccess.invoke(updatedSku);
            return Unit.INSTANCE;

        }, (result) -> {
            SkuInfo updatedSku = (SkuInfo) result;

            Intrinsics.checkNotNullParameter(updatedSku, "updatedSku");
            // An already-owned item is saved as well, so the local store records it even though no
            // new purchase took place.
            saveSku(this, updatedSku);
            onAlreadyOwned.invoke();
            return Unit.INSTANCE;

        }, () -> {
            onCanceledByUser.invoke();
            return Unit.INSTANCE;

        }, () -> {
            onNotVerified.invoke();
            return Unit.INSTANCE;

        }, (code) -> {
            onDeclineByServer.invoke(code);
            return Unit.INSTANCE;

        }
        );
    }

    public final void syncPurchasesFromServer(boolean forceUpdate, final Function1 onResult, final Function0 onNoPurchases, final Function0 onNotVerified) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onNoPurchases, "onNoPurchases");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");
        Log.i(this.logTag, "updateLocalPurchasesFromServerToSP().");
        this.getQuery().observePurchases(forceUpdate, this.skuList, (result) -> {
            List skus = (List) result;

            Intrinsics.checkNotNullParameter(skus, "skus");
            Log.i(this.logTag, "updateFromServer. onResult.");
            // Clearing before saveAll replaces the store, so any item the server no longer returns
            // drops out.
            this.getStorage().clear();
            this.getStorage().saveAll(skus);
            onResult.invoke(skus);
            return Unit.INSTANCE;


        }, () -> {
            Log.i(this.logTag, "updateFromServer. onNoPurchases.");
            // When there are no purchases or verification fails, the store is emptied, so nothing
            // stays recorded as purchased.
            this.getStorage().clear();
            onNoPurchases.invoke();
            return Unit.INSTANCE;

        }, () -> {
            Log.i(this.logTag, "updateFromServer. onNotVerified.");
            this.getStorage().clear();
            onNotVerified.invoke();
            return Unit.INSTANCE;
        }
        );
    }

    private static final void saveSku(PurchaseManager manager, SkuInfo sku) {
        manager.getStorage().save(sku);
    }

    public final void purchaseSingle(SkuInfo mySku,
                                     final Function1 onError,
                                     final Function0 onPending,
                                     final Function1 onSuccess,
                                     final Function0 onAlreadyOwned,
                                     final Function0 onCanceledByUser,
                                     final Function0 onNotVerified,
                                     final Function1 onDeclineByServer) {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onPending, "onPending");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onAlreadyOwned, "onAlreadyOwned");
        Intrinsics.checkNotNullParameter(onCanceledByUser, "onCanceledByUser");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");
        Intrinsics.checkNotNullParameter(onDeclineByServer, "onDeclineByServer");
        // Items of any other type are rejected through onError, and no purchase is started.
        if (mySku.getSkuType() != SkuType.SINGLE) {
            onError.invoke("sku is not single (code 769)");
        } else {
            this.purchase(mySku, onError, onPending, onSuccess, onAlreadyOwned, onCanceledByUser, onNotVerified, onDeclineByServer);
        }

    }

    public final void purchaseSubscription(SkuInfo mySku,
                                           final Function1 onError,
                                           final Function1 onSuccess,
                                           final Function0 onAlreadyOwned,
                                           final Function0 onCanceledByUser,
                                           final Function0 onNotVerified,
                                           final Function1 onDeclineByServer) {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onAlreadyOwned, "onAlreadyOwned");
        Intrinsics.checkNotNullParameter(onCanceledByUser, "onCanceledByUser");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");
        Intrinsics.checkNotNullParameter(onDeclineByServer, "onDeclineByServer");
        // The pending callback below is a no-op, but a pending subscription still starts the
        // pending-purchase service inside purchase.
        if (mySku.getSkuType() != SkuType.SUBSCRIPTION) {
            onError.invoke("sku is not subscription (code 771)");
        } else {
            // Subscriptions get a no-op pending callback:
            this.purchase(mySku, onError, () -> noOp(), onSuccess, onAlreadyOwned,
                    onCanceledByUser, onNotVerified, onDeclineByServer);
        }

    }

    /**
     * The item list is stored by reference, and no billing helper is created here; all three wait
     * for their first use.
     */
    public PurchaseManager(AppCompatActivity act, List mySkusRaw, byte[] myPublicKeyBytes) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(mySkusRaw, "mySkusRaw");
        Intrinsics.checkNotNullParameter(myPublicKeyBytes, "myPublicKeyBytes");
        this.activity = act;
        this.skuList = mySkusRaw;
        this.logTag = PurchaseManager.class.getSimpleName();
        this.securityKeys = PurchaseVerifier.INSTANCE;

        this.queryLazy = LazyKt.lazy(() -> {
            return createQuery(this);
        });

        this.controllerLazy = LazyKt.lazy(() -> {
            return createController(this);
        });

        this.storageLazy = LazyKt.lazy(() -> {
            return createStorage(this);
        });

        // The pending-purchase service is used through its companion object, and purchase calls
        // start on it for pending results.
        this.purchaseService = LookingForPendingPurchaseService.Companion;
        // Set public key:
        this.securityKeys.setPublicKey(myPublicKeyBytes);
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }
}
