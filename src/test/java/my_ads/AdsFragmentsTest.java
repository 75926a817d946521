/*
 * Checks how the banner fragments inside the history and settings pages of MainActivityTab get,
 * keep and drop their banners. Each page holds two child fragments in containers. banners() counts
 * the children of each fragment's view and returns four numbers: history adContainer and adHolder,
 * then settings banner_container and btn_cancel. Tests start the activity with an intent and page
 * with swipeTo so the pager finishes its scroll. They then read those counts, the banner view
 * itself or the AdBannerManager log. The last test runs AdFragmentHelper alone on a hand-built
 * view.
 */
package my_ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adhelper.AdFragmentHelper;
import ads.AdBannerManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.blogspot.obvania.magma_calc.HistoryFragment;
import com.blogspot.obvania.magma_calc.MainActivityTab;
import com.blogspot.obvania.magma_calc.R;
import com.blogspot.obvania.magma_calc.SettingsFragment;
import java.time.Duration;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import unnamed.PreferencesProvider;

/** The banner fragments as the history and settings pages of MainActivityTab place them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsFragmentsTest {
    private ActivityController<MainActivityTab> controller;

    @Before
    public void setUp() {
        // The what's-new dialog of this version was seen.
        PreferencesProvider.INSTANCE.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("save_old_version_2", 1).commit();
    }

    @After
    public void tearDown() {
        // The destroy test ends the activity itself, and the guard keeps it from being destroyed
        // twice.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    private void start(Intent intent) {
        // Unlike TabProgramTest, start does not idle, so firstPairWaitsForItsFragment can watch
        // time pass from zero.
        controller = Robolectric.buildActivity(MainActivityTab.class, intent).setup().visible();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Pages as a swipe does and lets the pager settle; each frame's drawing moves the scroll on. */
    private void swipeTo(int page) {
        controller.get().selectPage(page, true);
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        // Three rounds of 400 ms advance the fake clock 1.2 s; computeScroll moves the scroller
        // each round so the pager settles.
        for (int i = 0; i < 3; i++) {
            idle(400);
            pager.computeScroll();
        }
        // Runs the tasks the settled page posted for the current moment.
        idle(0);
    }

    private static int bannersIn(Fragment page, int containerId) {
        // Throws if the container holds no fragment or if its view is not a ViewGroup.
        return ((ViewGroup) page.getChildFragmentManager().findFragmentById(containerId).getView()).getChildCount();
    }

    /** The banners of FragmentAds1 to FragmentAds4, in the order the pages place them. */
    private int[] banners() {
        HistoryFragment history = HistoryFragment.getInstance();
        SettingsFragment settings = SettingsFragment.FragmentAccess.getInstance();
        return new int[] {bannersIn(history, R.id.adContainer), bannersIn(history, R.id.adHolder),
                bannersIn(settings, R.id.banner_container), bannersIn(settings, R.id.btn_cancel)};
    }

    @Test
    public void settledPagingShowsOneBannerInEachFrame() {
        start(new Intent(Intent.ACTION_MAIN));
        // Before any paging settles, no frame has a banner.
        assertArrayEquals(new int[] {0, 0, 0, 0}, banners());
        // Paging settles twice: each frame still gets one banner.
        swipeTo(0);
        swipeTo(1);
        // A second settle adds no duplicate banners.
        assertArrayEquals(new int[] {1, 1, 1, 1}, banners());
        // A page whose view is made anew gets a banner in each new frame.
        FragmentManager manager = controller.get().getSupportFragmentManager();
        manager.beginTransaction().detach(HistoryFragment.getInstance()).commitNow();
        // Detach destroys the history view and attach builds a new one; commitNow applies each
        // change at once.
        manager.beginTransaction().attach(HistoryFragment.getInstance()).commitNow();
        swipeTo(0);
        assertArrayEquals(new int[] {1, 1, 1, 1}, banners());
    }

    @Test
    public void firstPairWaitsForItsFragment() {
        // The history page is selected before the pages exist: the first pair is started 900 ms
        // later, and the second pair, not there yet, is skipped.
        start(new Intent("open_history"));
        // idle(0) runs only the tasks that are due now.
        idle(0);
        assertArrayEquals(new int[] {0, 0, 0, 0}, banners());
        idle(900);
        assertArrayEquals(new int[] {1, 0, 1, 0}, banners());
    }

    @Test
    public void adsTurnedOffAddNoBanner() {
        start(new Intent(Intent.ACTION_MAIN));
        // The switch is set after start but before paging, so it is read when the pages settle.
        AdBannerManager.Companion.setAdsDisabled(true);
        swipeTo(0);
        assertArrayEquals(new int[] {0, 0, 0, 0}, banners());
    }

    @Test
    public void releasingTheAdsRemovesTheBannersAndDestroysEachOnce() {
        start(new Intent(Intent.ACTION_MAIN));
        swipeTo(0);
        // What MainActivityTab.removeAds calls after the no-ads purchase.
        SettingsFragment.FragmentAccess.getInstance().releaseAds();
        HistoryFragment.getInstance().releaseAds();
        swipeTo(1);
        // After the release, a settle adds nothing back.
        assertArrayEquals(new int[] {0, 0, 0, 0}, banners());
        controller.pause().stop().destroy();
        long destroyed = ShadowLog.getLogsForTag("AdBannerManager").stream()
                .filter(log -> log.msg.equals("banner destroyed")).count();
        // Four banners were each destroyed once, including the released ones, and destroying the
        // activity added no second destroy.
        assertEquals(4, destroyed);
    }

    @Test
    public void pauseResumeAndDestroyReachTheBanner() {
        start(new Intent(Intent.ACTION_MAIN));
        swipeTo(0);
        View banner = ((ViewGroup) HistoryFragment.getInstance().getChildFragmentManager()
                .findFragmentById(R.id.adContainer).getView()).getChildAt(0);
        controller.pause();
        // Pause disables the banner view, resume enables it again, and destroy makes it invisible.
        assertFalse(banner.isEnabled());
        controller.resume();
        assertTrue(banner.isEnabled());
        controller.pause().stop().destroy();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void layoutGrowthShowsTheAdFrame() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout view = new FrameLayout(activity);
        LinearLayout adsLayout = new LinearLayout(activity);
        // The helper finds its two views by these ids.
        adsLayout.setId(R.id.adsLayout);
        FrameLayout adFrame = new FrameLayout(activity);
        adFrame.setId(R.id.adFrame);
        // adsLayout starts at a fixed height of 100, the base for the growth check below.
        view.addView(adsLayout, new FrameLayout.LayoutParams(100, 100));
        view.addView(adFrame);
        // A one-element array lets the lambdas change the count.
        int[] calls = {0};
        AdFragmentHelper helper = new AdFragmentHelper();
        // A second call on the same view still gives one update per layout change.
        helper.attachLayoutListener(view, () -> { calls[0]++; return Unit.INSTANCE; });
        helper.attachLayoutListener(view, () -> { calls[0]++; return Unit.INSTANCE; });
        // attachLayoutListener hides adFrame straight away, before any layout.
        assertEquals(View.GONE, adFrame.getVisibility());
        activity.setContentView(view);
        // The first layout happens after setContentView once the looper runs.
        idle(300);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        // The second attach did not add a second callback.
        assertEquals(1, calls[0]);
        // A growth of 20 pixels or less hides the frame.
        adsLayout.getLayoutParams().height = 120;
        // Going from 100 to 120 is a growth of exactly 20, the largest that still hides the frame.
        adsLayout.requestLayout();
        idle(300);
        assertEquals(View.GONE, adFrame.getVisibility());
        // The callback runs once for this second layout change.
        assertEquals(2, calls[0]);
    }
}
