/*
 * Tests SettingsStore's purchase paths under Robolectric. An unpaid or refused skin purchase gives
 * false and stores nothing. A skin sent to the subscription request is refused at once, and
 * execute still calls back after a sync. A pending purchase starts
 * LookingForPendingPurchaseService. BillingClient's purchases and connections are static, so setUp
 * resets them before each test builds a fresh activity and store. Answers come later on the main
 * looper, so tests read them through await.
 */
package app.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.blogspot.obvania.lib_my_billing.acnowledgeService.LookingForPendingPurchaseService;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import storage.PurchaseStorage;

@RunWith(RobolectricTestRunner.class)
public class BillingSettingsStoreTest {
    private AppCompatActivity activity;
    private SettingsStore store;

    @Before
    public void setUp() {
        // Purchases added through BillingClient's static methods would otherwise carry into the
        // next test, so they are cleared first.
        BillingClient.clearPurchases();
        BillingClient.dropConnections();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        store = new SettingsStore(activity);
    }

    /**
     * Builds a purchase from a JSON body holding the product id, a token made from it and the
     * given state. For example, "tag_skin_satin" with PENDING gives the token
     * "token-tag_skin_satin". The second argument is passed as its signature.
     */
    private static Purchase purchase(String productId, int state) {
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-" + productId
                + "\",\"purchaseState\":" + state + "}", "c2lnbmF0dXJl");
    }

    /** The flows hop between the main looper and IO threads: run the looper until the answer comes. */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        // Runs up to 500 rounds of idling the looper and sleeping 10 ms, about five seconds in
        // all. It then returns whatever was set, or null if no answer came.
        for (int n = 0; n < 500 && answer.get() == null; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    private Boolean buySkin(SettingsStore.Product product) throws InterruptedException {
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        store.purchase(product, bought -> { result.set(bought); return Unit.INSTANCE; });
        return await(result);
    }

    @Test
    public void buyingASkinUnpaidGivesFalseAndStoresNothing() throws Exception {
        // No purchase was added, so the flow ends unbought.
        assertEquals(Boolean.FALSE, buySkin(SettingsStore.Product.SKIN_SATIN));
        assertFalse(store.isBought(SettingsStore.Product.SKIN_SATIN));
        assertTrue(store.boughtSkins().isEmpty());
    }

    @Test
    public void aPurchaseAddedToTheStandInIsRefusedByTheVerifier() throws Exception {
        // The product is added as PURCHASED, yet the flow still answers false and the store keeps
        // it unpurchased.
        BillingClient.addPurchase(BillingClient.ProductType.INAPP, purchase("tag_skin_silver", Purchase.PurchaseState.PURCHASED));
        assertEquals(Boolean.FALSE, buySkin(SettingsStore.Product.SKIN_SILVER));
        assertFalse(store.isPurchased(SettingsStore.Product.SKIN_SILVER));
    }

    @Test
    public void theSubscriptionRequestGoesToPurchaseSubscription() throws Exception {
        AtomicReference<Boolean> skin = new AtomicReference<>();
        // purchaseSubscription refuses a product that is not a subscription, before any flow.
        store.requestPurchase(SettingsStore.Product.SKIN_NEO, bought -> { skin.set(bought); return Unit.INSTANCE; });
        // This is read at once with no looper run, so the false must have come synchronously.
        assertEquals(Boolean.FALSE, skin.get());

        AtomicReference<Boolean> subscription = new AtomicReference<>();
        store.requestPurchase(SettingsStore.Product.SUBSCRIPTION_NO_ADS, bought -> { subscription.set(bought); return Unit.INSTANCE; });
        // Right after the call the answer is still null, because it comes only once the looper
        // runs.
        assertNull(subscription.get());
        // The flow still ends in false, since no subscription purchase was added.
        assertEquals(Boolean.FALSE, await(subscription));
        assertFalse(store.isPurchased(SettingsStore.Product.SUBSCRIPTION_NO_ADS));
    }

    @Test
    public void executeCallsBackAfterASyncWithNoPurchasesAndWithARefusedOne() throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        store.execute(() -> { done.set(true); return Unit.INSTANCE; });
        // With no purchases at all, the sync still reaches the callback.
        assertEquals(Boolean.TRUE, await(done));

        // A refused purchase clears what was stored before: nothing unverified stays owned.
        new PurchaseStorage(activity).save(SettingsStore.Product.SKIN_CERAMIC.getSku());
        BillingClient.addPurchase(BillingClient.ProductType.INAPP, purchase("tag_skin_ceramic", Purchase.PurchaseState.PURCHASED));
        AtomicReference<Boolean> refused = new AtomicReference<>();
        store.execute(() -> { refused.set(true); return Unit.INSTANCE; });
        assertEquals(Boolean.TRUE, await(refused));
        // After the sync, the earlier stored ownership no longer counts.
        assertFalse(store.isBought(SettingsStore.Product.SKIN_CERAMIC));
    }

    @Test
    public void findProductMapsASkinTagAndNotAnUnknownSku() {
        assertEquals(SettingsStore.Product.SKIN_NIXIE, store.findProduct("tag_skin_nixie"));
        // An unpaid catalog skin tag maps to no product, and the subscription id is not a paid
        // skin.
        assertNull(store.findProduct("tag_skin_dark_1"));
        assertFalse(store.isPaidSkin("subscription_no_ads"));
    }

    @Test
    public void aPendingPurchaseStartsTheServiceWhichWaitsConnectedAndStopsWhenTheConnectionDrops() throws Exception {
        BillingClient.addPurchase(BillingClient.ProductType.INAPP, purchase("tag_skin_satin", Purchase.PurchaseState.PENDING));
        // A PENDING purchase is not bought, but it must hand off to the service.
        assertEquals(Boolean.FALSE, buySkin(SettingsStore.Product.SKIN_SATIN));
        // getNextStartedService gives the intent that the activity passed to startService.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(LookingForPendingPurchaseService.class.getName(), started.getComponent().getClassName());
        assertFalse(store.isBought(SettingsStore.Product.SKIN_SATIN));

        LookingForPendingPurchaseService service = Robolectric.buildService(LookingForPendingPurchaseService.class, started).create().get();
        // It connects four seconds after its start, and waits for the purchase's update.
        for (int n = 0; n < 1000 && BillingClient.connections() == 0; n++) Thread.sleep(10);
        // The loop above allows up to ten seconds for the delayed connection, and exactly one
        // connection must then be open.
        assertEquals(1, BillingClient.connections());
        assertFalse(shadowOf(service).isStoppedBySelf());
        // Dropping the connection must make the service stop itself.
        BillingClient.dropConnections();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void purchaseStorageKeepsOwnedProductsAcrossARestart() {
        // The skin is stored straight through PurchaseStorage. It is then read back by a store
        // built on a new activity, which reads the same default preferences.
        new PurchaseStorage(activity).save(SettingsStore.Product.SKIN_NIXIE.getSku());
        AppCompatActivity restarted = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsStore again = new SettingsStore(restarted);
        assertTrue(again.isBought(again.getSkinProduct("tag_skin_nixie")));
        // boughtSkins lists skin tags, and here it lists only the one stored.
        assertEquals(Collections.singletonList("tag_skin_nixie"), again.boughtSkins());
    }
}
