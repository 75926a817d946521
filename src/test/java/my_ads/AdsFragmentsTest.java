package my_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adhelper.AdFragmentHelper;
import ads.AdBannerManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.blogspot.obvania.magma_calc.R;
import java.time.Duration;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsFragmentsTest {
    /** A page that places the four banner fragments in its ad containers, as the app's pages do. */
    public static class Page extends Fragment {
        final int[] ids = new int[4];

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            for (int n = 0; n < 4; n++) {
                FrameLayout holder = new FrameLayout(requireContext());
                ids[n] = View.generateViewId();
                holder.setId(ids[n]);
                root.addView(holder);
            }
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle bundle) {
            getChildFragmentManager().beginTransaction().add(ids[0], new FragmentAds1())
                    .add(ids[1], new FragmentAds2()).add(ids[2], new FragmentAds3())
                    .add(ids[3], new FragmentAds4()).commitNow();
        }
    }

    private ActivityController<FragmentActivity> controller;
    private Page page;

    @Before
    public void setUp() {
        AdBannerManager.Companion.setAdsDisabled(false);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        AdBannerManager.Companion.setAdsDisabled(false);
    }

    private void placePage() {
        page = new Page();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
    }

    private FrameLayout frame(int n) {
        return (FrameLayout) page.getChildFragmentManager().findFragmentById(page.ids[n]).getView();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void settledPagingShowsOneBannerInEachFrame() {
        placePage();
        // Scrolling settles twice in a row: each frame still gets one banner.
        AbstractAdFragment.scheduler.startAds();
        AbstractAdFragment.scheduler.startAds();
        idle(0);
        for (int n = 0; n < 4; n++) assertEquals(1, frame(n).getChildCount());
    }

    @Test
    public void firstPairWaitsForItsFragment() {
        AbstractAdFragment.scheduler.startAds();
        placePage();
        idle(0);
        assertEquals(0, frame(0).getChildCount());
        idle(900);
        assertEquals(1, frame(0).getChildCount());
        assertEquals(1, frame(2).getChildCount());
        assertEquals(0, frame(1).getChildCount());
        assertEquals(0, frame(3).getChildCount());
    }

    @Test
    public void adsTurnedOffAddNoBanner() {
        AdBannerManager.Companion.setAdsDisabled(true);
        placePage();
        AbstractAdFragment.scheduler.startAds();
        idle(0);
        for (int n = 0; n < 4; n++) assertEquals(0, frame(n).getChildCount());
    }

    @Test
    public void releasingTheAdsRemovesTheBannersForGood() {
        placePage();
        AbstractAdFragment.scheduler.startAds();
        idle(0);
        new AdFragmentHelper().refreshChildAds(page, page.ids);
        AbstractAdFragment.scheduler.startAds();
        idle(1000);
        for (int n = 0; n < 4; n++) assertEquals(0, frame(n).getChildCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void pauseResumeAndDestroyReachTheBanner() {
        placePage();
        AbstractAdFragment.scheduler.startAds();
        idle(0);
        View banner = frame(0).getChildAt(0);
        controller.pause();
        assertFalse(banner.isEnabled());
        controller.resume();
        assertTrue(banner.isEnabled());
        controller.pause().stop().destroy();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void layoutGrowthShowsTheAdFrame() {
        FragmentActivity activity = controller.get();
        FrameLayout view = new FrameLayout(activity);
        LinearLayout adsLayout = new LinearLayout(activity);
        adsLayout.setId(R.id.adsLayout);
        FrameLayout adFrame = new FrameLayout(activity);
        adFrame.setId(R.id.adFrame);
        view.addView(adsLayout, new FrameLayout.LayoutParams(100, 100));
        view.addView(adFrame);
        int[] calls = {0};
        AdFragmentHelper helper = new AdFragmentHelper();
        // A second call on the same view still gives one update per layout change.
        helper.attachLayoutListener(view, () -> { calls[0]++; return Unit.INSTANCE; });
        helper.attachLayoutListener(view, () -> { calls[0]++; return Unit.INSTANCE; });
        assertEquals(View.GONE, adFrame.getVisibility());
        activity.setContentView(view);
        idle(300);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertEquals(1, calls[0]);
        // A growth of 20 pixels or less hides the frame.
        adsLayout.getLayoutParams().height = 120;
        adsLayout.requestLayout();
        idle(300);
        assertEquals(View.GONE, adFrame.getVisibility());
        assertEquals(2, calls[0]);
    }
}
