/*
 * Fourth concrete ad fragment, with its own five-int key. The scheduler starts it at once with
 * FragmentAds2 through Locator. Its static current field is filled in onCreateView and emptied in
 * onDestroy.
 */
package my_ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAds4 extends AbstractAdFragment {
    /**
     * Holds the instance whose view was created last; null otherwise, including after onDestroy.
     */
    private static FragmentAds4 current;

    public static final Locator locator = new Locator(null);

    public static final FragmentAds4 getCurrent() {
        return current;
    }

    public FragmentAds4() {
        // Forwarded unchanged to the base constructor to build adKey.
        super(new int[]{954610, 49147, 32295, 217001, 8839});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored before the base creates the container, so lookups succeed from view creation on.
        current = this;
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        // Cleared only after the base onDestroy has torn down the banner.
        super.onDestroy();
        current = null;
    }

    public static final class Locator {
        private Locator() {
        }

        /**
         * May return null, and startFragmentsTwo then skips this fragment.
         */
        public final FragmentAds4 getInstance() {
            return FragmentAds4.getCurrent();
        }

        public Locator(DefaultConstructorMarker marker) {

        }
    }
}
