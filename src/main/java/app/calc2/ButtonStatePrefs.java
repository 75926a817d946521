/*
 * Keeps an on/off flag for each view id in the default shared preferences, under "sp_btn_state_"
 * plus the id. The three ids accepted by isLockedButton always read as false, and writes to them
 * are ignored.
 */
package app.calc2;

import resources.ViewIds;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class ButtonStatePrefs {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getButtonState(Context context, int viewId) {
        if (isLockedButton(viewId)) return false;
        return prefs(context).getBoolean("sp_btn_state_" + viewId, false);
    }

    public static void setButtonState(Context context, int viewId, boolean state) {
        if (isLockedButton(viewId)) return;
        prefs(context).edit().putBoolean("sp_btn_state_" + viewId, state).commit();
    }

    /**
     * Both accessors check this first, so nothing is ever stored for these three ids.
     */
    private static boolean isLockedButton(int viewId) {
        return viewId == ViewIds.viewResource067 || viewId == ViewIds.viewResource082 || viewId == ViewIds.viewResource070;
    }
}
