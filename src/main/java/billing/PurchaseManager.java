package billing;

import app.billing.BillingRepository;
import app.billing.model.SkuInfo;
import app.billing.model.SkuType;
import app.billing.security.PurchaseVerifier;
import app.billing4.BillingManager;
import app.billing4.SkuSource;
import app.billing5.ActivityHelper;
import app.billing5.PurchaseFlow;

import M0.e_2;
import M0.f_2;
import M0.q_2;

import X0.a_2;
import X0.l_2;

import Y0.j_2;

import android.util.Log;

import androidx.appcompat.app.c;

import com.blogspot.obvania.lib_my_billing.acnowledgeService.LookingForPendingPurchaseService;

import java.util.List;

import storage.PurchaseStorage;

public final class PurchaseManager {

    private final c activity;
    private final e_2 dataLazy;
    private final e_2 queryLazy;
    private final e_2 controllerLazy;
    private final e_2 verifierLazy;
    private final e_2 skuSourceLazy;
    private final e_2 storageLazy;
    private final List skuList;
    private final LookingForPendingPurchaseService.Companion purchaseService;
    private final String logTag;
    private final PurchaseVerifier securityKeys;

    private static final BillingRepository createDataSource(PurchaseManager $this) {
        return new BillingRepository($this.activity);
    }

    private static final BillingManager createQuery(PurchaseManager $this) {
        return new BillingManager(($this.activity));
    }

    private static final PurchaseFlow createController(PurchaseManager $this) {
        return new PurchaseFlow(($this.activity));
    }

    private static final ActivityHelper createVerifier(PurchaseManager $this) {
        return new ActivityHelper(($this.activity));
    }

    private static final SkuSource createSkuSource(PurchaseManager $this) {
        return new SkuSource($this.activity);
    }

    private static final PurchaseStorage createStorage(PurchaseManager $this) {
        return new PurchaseStorage(($this.activity));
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

    public final boolean isPurchased(SkuInfo mySku) {
        j_2.e(mySku, "mySku");
        // Reads only local storage, so the answer reflects what purchase or
        // syncPurchasesFromServer last saved.
        return getStorage().contains(mySku);
    }

    /**
     * This is the shared flow for single items and subscriptions. Storage is updated on success or
     * already-owned before the matching callback; other outcomes only forward to the caller.
     */
    public final void purchase(SkuInfo mySku,
                               l_2 onError,
                               final a_2 onPending,
                               final l_2 onSuccess,
                               final a_2 onAlreadyOwned,
                               final a_2 onCanceledByUser,
                               final a_2 onNotVerified,
                               final l_2 onDeclineByServer) {
        j_2.e(mySku, "mySku");
        j_2.e(onError, "onError");
        j_2.e(onPending, "onPending");
        j_2.e(onSuccess, "onSuccess");
        j_2.e(onAlreadyOwned, "onAlreadyOwned");
        j_2.e(onCanceledByUser, "onCanceledByUser");
        j_2.e(onNotVerified, "onNotVerified");
        j_2.e(onDeclineByServer, "onDeclineByServer");
        this.getController().launchPurchase(mySku, (x) -> {
            String message = (String) x;

            j_2.e(message, "it");
            onError.i(message);
            return q_2.a;

        }, () -> {
            // Starts the pending-purchase service with the SKU list and onSuccess before telling
            // the caller the purchase is pending.
            purchaseService.start(this.activity, mySku, this.skuList, onSuccess);
            onPending.b();
            return q_2.a;

        }, (x) -> {
            SkuInfo it = (SkuInfo)x;

            j_2.e(it, "updatedSku");
            // Saved before the caller's callback, so a callback that checks isPurchased runs after
            // the save.
            saveSku(this, it);
            onSuccess.i(it);
            return q_2.a;

        }, (x) -> {
            SkuInfo it = (SkuInfo)x;

            j_2.e(it, "updatedSku");
            // Already-owned items are saved too, so local storage matches ownership even without a
            // new purchase.
            saveSku(this, it);
            onAlreadyOwned.b();
            return q_2.a;

        }, () -> {
            onCanceledByUser.b();
            return q_2.a;

        }, () -> {
            onNotVerified.b();
            return q_2.a;

        }, (code) -> {
            onDeclineByServer.i((Integer) code);
            return q_2.a;

        }
        );
    }

    /**
     * Replaces local purchase storage with the server's view. Storage is cleared in all three
     * outcomes before the caller is notified.
     */
    public final void syncPurchasesFromServer(boolean forceUpdate, final l_2 onResult, final a_2 onNoPurchases, final a_2 onNotVerified) {
        j_2.e(onResult, "onResult");
        j_2.e(onNoPurchases, "onNoPurchases");
        j_2.e(onNotVerified, "onNotVerified");
        Log.i(this.logTag, "updateLocalPurchasesFromServerToSP().");
        this.getQuery().observePurchases(forceUpdate, this.skuList, (x) -> {
            List skus = (List)x;

            j_2.e(skus, "skus");
            Log.i(this.logTag, "updateFromServer. onResult.");
            // Storage is cleared before saveAll, so local purchases are replaced by the server
            // list instead of merged with it.
            this.getStorage().clear();
            this.getStorage().saveAll(skus);
            onResult.i(skus);
            return q_2.a;


        }, () -> {
            Log.i(this.logTag, "updateFromServer. onNoPurchases.");
            // No purchases also empties storage, so earlier local entries do not survive.
            this.getStorage().clear();
            onNoPurchases.b();
            return q_2.a;

        }, () -> {
            Log.i(this.logTag, "updateFromServer. onNotVerified.");
            // A failed verification clears storage as well, so unverified purchases are not kept
            // as owned.
            this.getStorage().clear();
            onNotVerified.b();
            return q_2.a;
        }
        );
    }

    private static final void saveSku(PurchaseManager $this, SkuInfo sku) {
        $this.getStorage().save(sku);
    }

    public final void purchaseSingle(SkuInfo mySku,
                                     final l_2 onError,
                                     final a_2 onPending,
                                     final l_2 onSuccess,
                                     final a_2 onAlreadyOwned,
                                     final a_2 onCanceledByUser,
                                     final a_2 onNotVerified,
                                     final l_2 onDeclineByServer) {
        j_2.e(mySku, "mySku");
        j_2.e(onError, "onError");
        j_2.e(onPending, "onPending");
        j_2.e(onSuccess, "onSuccess");
        j_2.e(onAlreadyOwned, "onAlreadyOwned");
        j_2.e(onCanceledByUser, "onCanceledByUser");
        j_2.e(onNotVerified, "onNotVerified");
        j_2.e(onDeclineByServer, "onDeclineByServer");
        // A mismatched type reports through onError and launches no purchase flow.
        if (mySku.getSkuType() != SkuType.SINGLE) {
            onError.i("sku is not single (code 769)");
        } else {
            this.purchase(mySku, onError, onPending, onSuccess, onAlreadyOwned, onCanceledByUser, onNotVerified, onDeclineByServer);
        }

    }

    public final void purchaseSubscription(SkuInfo mySku,
                                           final l_2 onError,
                                           final l_2 onSuccess,
                                           final a_2 onAlreadyOwned,
                                           final a_2 onCanceledByUser,
                                           final a_2 onNotVerified,
                                           final l_2 onDeclineByServer) {
        j_2.e(mySku, "mySku");
        j_2.e(onError, "onError");
        j_2.e(onSuccess, "onSuccess");
        j_2.e(onAlreadyOwned, "onAlreadyOwned");
        j_2.e(onCanceledByUser, "onCanceledByUser");
        j_2.e(onNotVerified, "onNotVerified");
        j_2.e(onDeclineByServer, "onDeclineByServer");
        // Only SUBSCRIPTION passes; any other type goes to onError without starting a flow.
        if (mySku.getSkuType() != SkuType.SUBSCRIPTION) {
            onError.i("sku is not subscription (code 771)");
        } else {
            // Subscriptions get a no-op pending callback:
            this.purchase(mySku, onError, () -> noOp(), onSuccess, onAlreadyOwned,
                    onCanceledByUser, onNotVerified, onDeclineByServer);
        }

    }

    /**
     * skuList is kept as given and passed to both the purchase query and the pending-purchase
     * service.
     */
    public PurchaseManager(c act, List mySkusRaw, byte[] myPublicKeyBytes) {
        j_2.e(act, "act");
        j_2.e(mySkusRaw, "mySkusRaw");
        j_2.e(myPublicKeyBytes, "myPublicKeyBytes");
        this.activity = act;
        this.skuList = (List)mySkusRaw;
	String TAG = PurchaseManager.class.getSimpleName();
        this.logTag = TAG;
        // PurchaseVerifier.INSTANCE is shared, so the public key set at the end is not tied to
        // this manager alone.
        this.securityKeys = PurchaseVerifier.INSTANCE;

        this.dataLazy = f_2.a(() -> {
            return createDataSource(this);
        });

        this.queryLazy = f_2.a(() -> {
            return createQuery(this);
        });

        this.verifierLazy = f_2.a(() -> {
            return createVerifier(this);
        });

	this.skuSourceLazy = f_2.a(() -> {
            return createSkuSource(this);
        });


        this.controllerLazy = f_2.a(() -> {
            return createController(this);
        });

        this.storageLazy = f_2.a(() -> {
            return createStorage(this);
        });

        this.purchaseService = LookingForPendingPurchaseService.Companion;
        // Set public key:
        this.securityKeys.setPublicKey(myPublicKeyBytes);
    }

    private static final q_2 noOp() {
        return q_2.a;
    }
}
