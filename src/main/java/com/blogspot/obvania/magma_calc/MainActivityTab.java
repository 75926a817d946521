/*
 * Runs the calculator's tabbed screen: a ViewPager that opens on page 1, with the back key and
 * intent actions moving between pages, plus billing and ad handling passed on to the settings and
 * history fragments. The lifecycle callbacks drive the flow. onCreate applies window flags and
 * skin migration, sets the layout, builds the pager and starts a first billing check. onResume
 * applies any pending intent action, detects the skin and syncs ad removal with the subscription.
 * onStart and onStop register and unregister with the shared AppConfig instance. Pager events
 * restart ads through the shared ad scheduler, with scrollState -1 meaning no scroll state has
 * been reported yet.
 */
package com.blogspot.obvania.magma_calc;

import resources.LayoutIds;
import resources.ViewIds;

import app.calc.ui.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ads.AdBannerManager;

import app.pager.MainPagerAdapter;
import app.rate.RateDialogHelper;
import app.skin.SettingsStore;
import app.calc2.SkinDetector;
import app.calc2.SkinMigration;

import shapes.DigitPaths;

import my_ads.AbstractAdFragment;

import unnamed.PreferencesProvider;
import unnamed.SkinHelper;

import analytic.MyAnalyticCalc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

public final class MainActivityTab extends AppCompatActivity {

    private final String TAG = MainActivityTab.class.getSimpleName();
    private final AppConfig lifecycleObserver = AppConfig.instance;
    /**
     * The lazy keeps the first findViewById result, so the first getPager call must come after
     * setContentView; onCreate keeps that order.
     */
    private final Lazy pagerLazy = LazyKt.lazy(() -> findPager(this));
    private int currentPosition;
    /**
     * Holds -1 until the pager reports a scroll state; ViewPager states are 0 to 2, so -1 never
     * comes back once a real state is stored.
     */
    private int scrollState;
    private final Lazy billingLazy = LazyKt.lazy(() -> createBillingManager(this));

    /**
     * Result callback for the no-ads subscription. On success it removes ads and logs the event.
     * On failure it unchecks the tapped view, but only when that view is a CompoundButton, so a
     * toggle does not stay on after a failed purchase.
     */
    private static final Unit onRemoveAdsResult(
            MainActivityTab tab, View view, boolean result) {
        if (result) {
            tab.removeAds();
            MyAnalyticCalc.Companion.logEvent("calcb", "sub del ad");
        } else {
            if (view instanceof CompoundButton) {
            } else {
                view = null;
            }
            CompoundButton cb = (CompoundButton) view;
            if (cb != null) {
                cb.setChecked(false);
            }

        }
        return Unit.INSTANCE;
    }

    public final SettingsStore getBillingManager() {
        return (SettingsStore) billingLazy.getValue();
    }

    /**
     * These static accessors let the anonymous page listener in setupViewPager read and write the
     * activity's fields.
     */
    public static final int getScrollState(MainActivityTab tab) {
        return tab.scrollState;
    }
    public static final void setScrollState(MainActivityTab tab, int state) {
        tab.scrollState = state;
    }

    public static final void setCurrentPosition(MainActivityTab tab, int position) {
        tab.currentPosition = position;
    }

    public static final String getTag(MainActivityTab tab) {
        return tab.TAG;
    }

    /**
     * Returns Unit when a current CalcScreen existed and was told to resume ads, and null when
     * there was none, so a caller can tell whether anything happened.
     */
    public final Unit resumeAdsCheck() {
        CalcScreen instance = CalcScreen.current();
        Unit result;
        if (instance != null) {
            instance.resumeAds();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    private static final SettingsStore createBillingManager(MainActivityTab tab) {
        return new SettingsStore(tab);
    }

    /**
     * Runs on every onCreate; once the billing manager finishes, the settings fragment's billing
     * buttons are refreshed if that fragment exists.
     */
    private final void checkBillingAtFirstLaunch() {
        Log.d("ax", "checkBillingAtFirstLaunch().");
        SettingsStore billingManager = this.getBillingManager();
        billingManager.execute(() -> MainActivityTab.updateSettingsBilling());
    }

    private static final Unit updateSettingsBilling() {
        SettingsFragment instance = SettingsFragment.FragmentAccess.getInstance();

        if (instance != null) {
            instance.updateBillingButtons();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called on each onResume. It copies the purchase state into the ad banner's disabled flag and
     * removes ads only when the subscription is owned.
     */
    private final void checkSubscriptionStatus() {
        SettingsStore settingsStore = this.getBillingManager();
        boolean isPurchased = settingsStore.isPurchased(SettingsStore.Product.SUBSCRIPTION_NO_ADS);
        AdBannerManager.Companion.setAdsDisabled(isPurchased);
        if (isPurchased) {
            this.removeAds();
        }
    }

    /**
     * On a successful skin purchase, the settings fragment applies the skin named by skuName and
     * the product id is logged. On failure it does nothing.
     */
    private static final Unit onSubscriptionResult(
            String skuName, SettingsStore.Product product, boolean result) {
        if (result) {
            SettingsFragment instance = SettingsFragment.FragmentAccess.getInstance();
            if (instance != null) {
                instance.applySkin(skuName);
            }

            MyAnalyticCalc.Companion.logEvent("calcb", String.valueOf(product.getId()));
        }
        return Unit.INSTANCE;
    }

    private final ViewPager getPager() {
        return (ViewPager) this.pagerLazy.getValue();
    }

    /**
     * The hash is checked first and then the exact string. "open_main" selects page 1 and
     * "open_history" selects page 0, both without animation. A null action or any other action
     * does nothing.
     */
    private final void handleIntentAction(Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            switch (action.hashCode()) {
                case 1546122894:
                    if (action.equals("open_main")) {
                        this.selectPage(1, false);
                        break;
                    }
                    break;
                case 1413859231:
                    if (action.equals("open_history")) {
                        this.selectPage(0, false);
                        break;
                    }
            }
        }

    }

    /**
     * Each fragment is optional; a missing instance is skipped.
     */
    private final void removeAds() {
        SettingsFragment settingsFragment = SettingsFragment.FragmentAccess.getInstance();
        if (settingsFragment != null) {
            settingsFragment.releaseAds();
        }

        HistoryFragment historyFragment = HistoryFragment.Companion.getInstance();
        if (historyFragment != null) {
            historyFragment.releaseAds();
        }

    }

    /**
     * The view must carry a tag, because the tag's toString is the sku. An sku that findProduct
     * cannot match returns without starting a purchase.
     */
    public final void clickBuySkinWithTag(View view) {
        Intrinsics.checkNotNullParameter(view, "v");

        String sku = view.getTag().toString();

        SettingsStore.Product billingProduct =
             this.getBillingManager().findProduct(sku);

        if (billingProduct == null) return;
        else this.getBillingManager().purchase(billingProduct, (result) ->
                MainActivityTab.onSubscriptionResult(sku, billingProduct, (Boolean) result));
    }

    public final void clickRemoveAds(View view) {
        Intrinsics.checkNotNullParameter(view, "v");

        SettingsStore billingManager = this.getBillingManager();

        SettingsStore.Product purchasableProduct =
                SettingsStore.Product.SUBSCRIPTION_NO_ADS;
        // The lambda passes this view on, so a failed purchase can reset the toggle that started
        // it.
        billingManager.requestPurchase(purchasableProduct, (result) ->
                MainActivityTab.onRemoveAdsResult(this, view, (Boolean) result));
    }

    private final void setupViewPager() {
        // Resets the same defaults the constructor sets, so selections made before any scroll
        // count as "no scroll state yet".
        this.currentPosition = 1;
        this.scrollState = -1;

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        MainPagerAdapter cutomAdapter = new MainPagerAdapter(fragmentManager);
        this.getPager().setAdapter(cutomAdapter);
        // Keeps up to two pages on each side of the current page created, so distant tabs are not
        // destroyed while swiping.
        this.getPager().setOffscreenPageLimit(2);
        // Set before the listener is added, so this first selection does not reach onPageSelected.
        this.getPager().setCurrentItem(1);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {
                Log.d(MainActivityTab.getTag(MainActivityTab.this), "onPageScrollStateChanged(). state: " + scrollState);
                MainActivityTab.setScrollState(MainActivityTab.this, scrollState);
                switch (scrollState) {
                    // Ads start once scrolling settles.
                    case ViewPager.SCROLL_STATE_IDLE:
                        Log.d(MainActivityTab.getTag(MainActivityTab.this), "startAdsIfNeed().");
                        AbstractAdFragment.scheduler.startAds();
                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                MainActivityTab.setCurrentPosition(MainActivityTab.this, position);

                int scrollState = MainActivityTab.getScrollState(MainActivityTab.this);
                String msg = "onPageSelected(). position: "
                        + position + " scrollState: " + scrollState + " ";

                Log.i(MainActivityTab.getTag(MainActivityTab.this), msg);

                // Catches selections made before any scroll state arrived, such as a selectPage
                // from an intent action, so ads still start in that case.
                if (MainActivityTab.getScrollState(MainActivityTab.this) == -1) {
                    Log.d(MainActivityTab.getTag(MainActivityTab.this), "boom");
                    AbstractAdFragment.scheduler.startAds();
                }
            }
        };
        // The listener holds the activity; onDestroy clears it.
        this.getPager().addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onBackPressed() {
        ViewPager pager = this.getPager();
        // A missing pager is treated as already being on page 1.
        int currPosition = pager != null ? pager.getCurrentItem() : 1;

        // From any other page, back returns to page 1 with animation instead of leaving.
        if (currPosition != 1) {
            this.selectPage(1, true);
        } else {
            RateDialogHelper rate_helper = RateDialogHelper.INSTANCE;
            if (rate_helper.shouldShowRate(this)) {
                rate_helper.showRateDialog(this);
            } else {
                // 해당 액티비티가 백그라운드로 넘어간다.
                // 이때 return value 는 이 요청이 수행되었을 경우 true 로, 수행되지 못한 경우
                // false 를 반환한다.
                boolean isMoved = this.moveTaskToBack(true);
                // 옮겨지지 못한 경우에만 super 를 호출해준다.
                if (!isMoved) {
                    super.onBackPressed();
                }
                Log.i(TAG, "isMoved: " + isMoved);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate().");
        // Window flags and skin migration run before super.onCreate and before the layout is set,
        // so the first inflation already uses them.
        this.setupWindowFlags();
        SkinMigration.instance.migrate(this);

        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_main_tab);
        // Must follow setContentView, because the pager lazy looks up the view on first use.
        this.setupViewPager();
        this.checkBillingAtFirstLaunch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy().");
        ViewPager pager = this.getPager();
        if (pager != null) {
            // Drops the page listener, which refers back to this activity.
            pager.clearOnPageChangeListeners();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "newIntent");
        super.onNewIntent(intent);
        // The new intent's action is applied directly; getIntent is not replaced, so onResume does
        // not apply it a second time.
        this.handleIntentAction(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause().");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume().");
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        this.handleIntentAction(intent);
        // Clearing the action makes a launch intent's page jump happen once, not on every later
        // resume.
        this.getIntent().setAction(null);
        SkinDetector.instance.detectSkin(this);
        this.checkSubscriptionStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart().");
        // Paired with unregister in onStop, so AppConfig only tracks this activity while it is
        // started.
        lifecycleObserver.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop().");
        lifecycleObserver.unregister(this);

        final SettingsStore billingManager = this.getBillingManager();
        // Marks the billing manager inactive while stopped; the callback does nothing.
        billingManager.setActive(false,() -> doNothing());
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * When bit value 2 is set in flag, smooth is forced true whatever was passed. For example,
     * flag 3 gives smooth true and flag 1 keeps the passed value. No other bit and not the last
     * argument are read.
     */
    public static void selectPage(MainActivityTab tab, int index, boolean smooth, int flag, Object ignored) {
        if ((flag & 2) != 0) {
            smooth = true;
        }

        tab.selectPage(index, smooth);
    }

    public final Unit pauseAdsCheck() {
        CalcScreen instance = CalcScreen.current();
        Unit result;
        if (instance != null) {
            instance.pauseAds();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public final void selectPage(int index, boolean animate) {
        ViewPager pager = this.getPager();
        if (pager != null) {
            pager.setCurrentItem(index, animate);
        }

    }

    /**
     * Runs three refreshes, each skipped when its target screen or fragment is missing.
     */
    public final void refreshBilling() {
        this.pauseAdsCheck();
        this.refreshHistoryPage();
        this.applySettingsSkin();
    }

    public final void refreshHistoryPage() {
        HistoryFragment historyFragment = HistoryFragment.Companion.getInstance();

        if (historyFragment != null) {
            historyFragment.refreshAll();
        }
    }

    /**
     * Returns Unit when the settings fragment existed and applied its skin, and null otherwise.
     */
    public final Unit applySettingsSkin() {
        SettingsFragment settingsFragment =
                SettingsFragment.FragmentAccess.getInstance();

        Unit result;
        if (settingsFragment != null) {
            settingsFragment.applyGeneralSkin();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    private static final ViewPager findPager(MainActivityTab tab) {
        return tab.findViewById(ViewIds.view_pager);
    }

    public MainActivityTab() {
        // Digit paths are set up when the activity object is built, before onCreate runs.
        DigitPaths.INSTANCE.init();
        this.currentPosition = 1;
        this.scrollState = -1;
    }

    /**
     * Redoes ScreenViews.bindViews, which reads the digit-divider and viz preferences, and redraws
     * the display (SettingsFragment, after either changed).
     */
    public final void updateCalcViews() {
        // Without a current CalcScreen nothing is rebound or redrawn.
        CalcScreen calcScreen = CalcScreen.current();
        if (calcScreen != null) {
            ScreenViews.Companion.bindViews(calcScreen, PreferencesProvider.INSTANCE.getPreferences(this));
            calcScreen.updateResultDisplay();
        }
    }

    public final void setupWindowFlags() {
        SkinHelper.instance.applyWindowFlags(this.getWindow(), false);
    }

    public final void restartActivity() {
        // Flags are reapplied before recreate so the new instance starts with them.
        this.setupWindowFlags();
        this.recreate();
    }
}
