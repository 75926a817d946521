/*
 * Supplies the three pages of a fragment pager: position 0 is the history screen, 1 the calculator
 * and 2 the settings. Each fragment is created fresh when the pager asks for it, and the base
 * adapter saves its state when the page is destroyed.
 */
package app.pager;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blogspot.obvania.magma_calc.CalcScreen;
import com.blogspot.obvania.magma_calc.HistoryFragment;
import com.blogspot.obvania.magma_calc.SettingsFragment;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    public MainPagerAdapter(final FragmentManager frManager) {
        super(frManager);
    }

    private final String logTag = MainPagerAdapter.class.getSimpleName();

    // returns the fragment for the given page position
    @Override public Fragment getItem(int position) {
        switch (position) {
            case 0: return new HistoryFragment();
            case 1: return new CalcScreen();
            case 2: return new SettingsFragment();
            // Positions outside 0..2 are not requested while getCount returns 3; this branch falls
            // back to the calculator.
            default: return new CalcScreen();
        }
    }

    // page count
    @Override public int getCount() {
        // Must match the number of cases handled in getItem.
        return 3;
    }

    @Override public void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);

        // Runs after the base class has removed the fragment and saved its state.
        Log.i(logTag, "destroyItem(). position: " + position);
    }
}
