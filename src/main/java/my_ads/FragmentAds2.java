/*
 * Second concrete ad fragment, given its own five-int key. A static field holds the instance whose
 * view was created last. The scheduler reads it through Locator, and it is set in onCreateView and
 * cleared in onDestroy.
 */
package my_ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAds2 extends AbstractAdFragment {
    /**
     * Null until a view is created, and reset to null by onDestroy.
     */
    private static FragmentAds2 current;

    public static final Locator locator = new Locator(null);

    public static final FragmentAds2 getCurrent() {
        return current;
    }

    public FragmentAds2() {
        // These ints go unchanged to the base constructor to form adKey.
        super(new int[]{954610, 49147, 32295, 798201, 4849});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Recorded before the base builds the container, so the scheduler can find this instance
        // from view creation on.
        current = this;
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        // Reset only after the base onDestroy has destroyed the banner.
        super.onDestroy();
        current = null;
    }

    public static final class Locator {
        private Locator() {
        }

        /**
         * The result may be null, and startFragmentsTwo then skips this fragment.
         */
        public final FragmentAds2 getInstance() {
            return FragmentAds2.getCurrent();
        }

        public Locator(DefaultConstructorMarker marker) {

        }
    }
}
