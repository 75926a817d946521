/*
 * Hosts a banner ad in a FrameLayout that the fragment creates as its own view. Subclasses pass
 * five ints, and the constructor joins them with fixed prefix parts into adKey. startAdView
 * creates an AdBannerManager and queues one load into the container, but only while the view
 * exists and no manager is held. Pause, resume and destroy are forwarded to the manager.
 * onDestroyView destroys it and clears both the manager and the container, so a later startAdView
 * loads again into the new view. The static scheduler starts the four concrete fragments, and may
 * delay the first and third.
 */
package my_ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

import ads.AdBannerManager;

public abstract class AbstractAdFragment extends Fragment {

    /**
     * It has no state. It is reached through the static scheduler field and looks up each concrete
     * fragment through its locator at the moment it runs.
     */
    public static final class AdScheduler {
        private AdScheduler() {
        }

        /**
         * This runs 900 ms after startAds found no FragmentAds1 instance. It looks up FragmentAds1
         * and FragmentAds3 again at that time, so fragments created during the delay are started.
         */
        private static final Unit onHandlerReady() {
            Log.d("FragmentAdsAbstract", "Handler(). A");
            startFragmentsOne();
            return Unit.INSTANCE;
        }

        private static final boolean postToHandler(Function0 callback) {
            // The no-argument Handler binds to the calling thread's Looper, so startAds must run
            // on a thread that has one, such as the main thread. The boolean result is ignored by
            // startAds.
            return new Handler().postDelayed(() -> runCallback(callback), 900L);
        }

        private static final void runCallback(Function0 callback) {
            callback.invoke();
        }



        /**
         * A missing instance is skipped. startAdView itself does nothing for an instance whose
         * view is not created yet or that already holds a manager.
         */
        private static final void startFragmentsOne() {
            AbstractAdFragment f1 = FragmentAds1.locator.getInstance();
            if (f1 != null) f1.startAdView();
            AbstractAdFragment f3 = FragmentAds3.locator.getInstance();
            if (f3 != null) f3.startAdView();
        }

        private static final void startFragmentsTwo() {
            AbstractAdFragment f2 = FragmentAds2.locator.getInstance();
            if (f2 != null) f2.startAdView();
            AbstractAdFragment f4 = FragmentAds4.locator.getInstance();
            if (f4 != null) f4.startAdView();
        }

        /**
         * Only FragmentAds1 decides the delay. If it is absent, fragments 1 and 3 start after 900
         * ms while 2 and 4 start at once; otherwise all four start now.
         */
        public final void startAds() {
            if (FragmentAds1.locator.getInstance() != null) {
                Log.i("FragmentAdsAbstract", "NO Handler(). A");
                startFragmentsOne();
            } else postToHandler(() -> onHandlerReady());

            startFragmentsTwo();
        }

        /**
         * The marker is ignored; this public constructor is what the static scheduler field uses.
         */
        public AdScheduler(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The runtime simple class name serves as the log tag, so each subclass logs under its own
     * name.
     */
    private final String className;
    public static final AdScheduler scheduler = new AdScheduler(null);
    private final String adKey;

    /**
     * Instance field initializers run before the constructor body, so these parts are ready when
     * adKey is built there.
     */
    private final String[] adPathParts = new String[]{"ca", "app", "pub"};

    /**
     * This is null until initAd runs and again after onDestroyView or releaseAds. While non-null,
     * a load has been queued and startAdView will not queue another.
     */
    private AdBannerManager adManager;
    /**
     * This is the view returned by onCreateView; it is null before that and after onDestroyView or
     * onDestroy.
     */
    private FrameLayout adContainer;

    /**
     * Runs on the calling (main) thread, right after startAdView's own check.
     */
    private static final Unit initAd(AbstractAdFragment fragment) {
        Log.i(fragment.className, "B");
        if (fragment.adContainer != null && fragment.adManager == null) {
            fragment.adManager = new AdBannerManager();
            fragment.adManager.setLoggingEnabled(false);
            AdBannerManager adBannerManager = fragment.adManager;
            if (adBannerManager != null) {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                FrameLayout frameLayout = fragment.adContainer;
                Intrinsics.checkNotNull(frameLayout);
                // The fragment's own adKey and container are handed over; the other arguments are
                // passed as fixed values.
                adBannerManager.queueAdLoad(context, frameLayout, fragment.adKey, 5, 0, true, true);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Calls the lifecycle methods directly, which also passes through Fragment's own onPause and
     * onDestroy outside the normal lifecycle. The manager is dropped after, so the real onDestroy
     * does not destroy it a second time.
     */
    public final void releaseAds() {
        onPause();
        onDestroy();
        AdBannerManager adBannerManager = adManager;
        // onDestroy destroyed the banner but leaves adManager set, so this still reaches the same
        // manager before it is dropped.
        if (adBannerManager != null) adBannerManager.removeAdsView2();
        adManager = null;
    }

    public final void startAdView() {
        Log.i(className, "startAdViewIfNeed().");
        // Guards against a second load: nothing happens once a manager exists or before the view
        // is created. initAd sets the manager at once on this thread, so a quick second call
        // finds it.
        if (adContainer != null && adManager == null) {
            Log.i(className, "A");
            initAd(this);
        }
    }

    /**
     * adInttAr needs at least five elements, or indexing throws ArrayIndexOutOfBoundsException;
     * extra elements are ignored. The ints are appended with no separator, so {1, 22, 3, 4, 5}
     * ends the key with -1223/45.
     */
    public AbstractAdFragment(int[] adInttAr) {
        className = getClass().getSimpleName();
        Intrinsics.checkNotNullParameter(adInttAr, "adI");

        // Ad unit id assembled from its prefix parts and the numeric pieces
        this.adKey = adPathParts[0] + "-" + adPathParts[1] + "-" + adPathParts[2] + "-" + adInttAr[0] + adInttAr[1] + adInttAr[2] + "/" + adInttAr[3] + adInttAr[4];

        // Each instance builds three scopes, and newSingleThreadContext starts a dedicated thread
        // for every fragment created.
        mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        calcScope = CoroutineScopeKt.CoroutineScope(ThreadPoolDispatcherKt.newSingleThreadContext("CalcTreadAd"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        adContainer = new FrameLayout(context);
        return adContainer;
    }

    @Override
    public void onDestroyView() {
        // The banner sits in this view's container, so it goes with it; the next startAdView
        // loads one into the new view's container.
        AdBannerManager adBannerManager = adManager;
        if (adBannerManager != null) adBannerManager.destroyAd();
        adManager = null;
        adContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        AdBannerManager adBannerManager = adManager;
        // adManager is not cleared here, unlike onDestroyView; the container is cleared only after
        // super.onDestroy returns.
        if (adBannerManager != null) adBannerManager.destroyAd();

        super.onDestroy();
        adContainer = null;
        Log.w("AdLog", "add onDestroy");
    }

    @Override
    public void onPause() {
        AdBannerManager adBannerManager = adManager;
        // The banner is paused before the fragment's own pause runs.
        if (adBannerManager != null) adBannerManager.pauseAd();

        super.onPause();
        Log.w("AdLog", "add onPause");
    }

    @Override
    public void onResume() {
        // The banner resumes after the fragment's resume; before the first load there is no
        // manager, so nothing happens.
        super.onResume();
        AdBannerManager adBannerManager = adManager;
        if (adBannerManager != null) adBannerManager.resumeAd();
        Log.w("AdLog", "add onResume");
    }

    /**
     * These fields are final and are assigned only in the constructor.
     */
    private final CoroutineScope mainScope;
    private final CoroutineScope ioScope;
    private final CoroutineScope calcScope;
}
