/*
 * Lays out an ad frame inside a given view and keeps it hidden until the ads layout grows.
 * attachLayoutListener hides the frame, then watches the ads layout's size changes. When the
 * bottom edge moves it posts a 200 ms delayed step. That step shows the frame if the bottom grew
 * by more than 20 pixels and hides it otherwise, then runs the caller's callback. The
 * layoutListener field holds the single listener, so it can be swapped on a repeat call.
 * releaseChildAds releases the banners of ad child fragments found by id.
 */
package adhelper;

import resources.ViewIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ads.AdBannerManager;

import my_ads.AbstractAdFragment;

public final class AdFragmentHelper {
    private final String tag = AdFragmentHelper.class.getSimpleName();
    /**
     * The listener from the latest attachLayoutListener call, kept so the next call can detach it;
     * it is null before the first call.
     */
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Only bottom and oldBottom decide anything. For example, oldBottom 500 and bottom 530 gives
     * grew true; bottom 510 or 480 gives false, so the frame is hidden.
     */
    private static final void updateVisibilityDelayed(FrameLayout adFrame, Function0 supplier,
                                               View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom == oldBottom) return;

        // The ad frame is shown only when the layout grew by more than 20 pixels
        boolean grew = bottom > oldBottom + 20;

        // grew is fixed when the change happens. Two quick changes post two steps, and they run in
        // post order, so the later change decides the final visibility. A null frame posts
        // nothing, so the callback is not run.
        if (adFrame != null) adFrame.postDelayed(() -> applyVisibility(adFrame, grew, supplier), 200);
    }

    private static final void applyVisibility(FrameLayout adFrame, boolean visible, Function0 supplier) {
        if (adFrame != null) adFrame.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The callback runs after the visibility is set, so it sees the new state.
        supplier.invoke();
    }

    /**
     * Ids with no child fragment, or with a child that is not an AbstractAdFragment, are skipped;
     * an empty id list only turns logging on.
     */
    public final void releaseChildAds(Fragment fragment, int... arrAdsFragmentsId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(arrAdsFragmentsId, "arrAdsFragmentsId");
        AdBannerManager.Companion.setLogging(true);
        int i = 0;
        for (int length = arrAdsFragmentsId.length; i < length; i++) {
            int id = arrAdsFragmentsId[i];
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Fragment child = (childFragmentManager != null ? childFragmentManager.findFragmentById(id) : null);
            if (child != null) {
                AbstractAdFragment abstractAdFragment = (child instanceof AbstractAdFragment) ? (AbstractAdFragment) child : null;
                if (abstractAdFragment != null) {
                    abstractAdFragment.releaseAds();
                }
            }
        }
    }

    /**
     * The steps run in a set order: hide the frame, stop if ads are disabled, find the ads layout,
     * then swap in a new listener.
     */
    public final void attachLayoutListener(View vf, Function0 onAdsStateChange) {
        Intrinsics.checkNotNullParameter(vf, "vf");
        Intrinsics.checkNotNullParameter(onAdsStateChange, "onAdsStateChange");
        FrameLayout adFrame = vf.findViewById(ViewIds.adFrame);
        // The frame starts hidden and only a later layout growth can show it.
        if (adFrame != null) adFrame.setVisibility(View.GONE);
        // When ads are disabled the method returns before any listener is attached, so the frame
        // stays GONE and onAdsStateChange is never called.
        if (AdBannerManager.Companion.isAdsDisabled()) return;

        LinearLayout adsLayout = vf.findViewById(ViewIds.adsLayout);
        if (adsLayout == null) return;
        // The previous listener is removed first, so a second call on the same view still
        // schedules one update per layout change.
        adsLayout.removeOnLayoutChangeListener(layoutListener);
        // The lambda captures adFrame even when it is null; in that case layout changes neither
        // change visibility nor run the callback.
        layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                updateVisibilityDelayed(adFrame, onAdsStateChange, v,
                        left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        adsLayout.addOnLayoutChangeListener(layoutListener);
    }
}
