/*
 * Stores a check time in epoch seconds in the default shared preferences and tells whether a given
 * period has not yet passed since then.
 */
package app.calc2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

public abstract class TimePrefs {
    private static String checkTimeKey = "sp_check_time_point";

    private static long nowSec() {
        return Calendar.getInstance().getTimeInMillis() / 1000;
    }

    public static boolean isWithinPeriod(Context contex, long periodSec) {
        // A period of -1 means no limit: the result is true and no preference is read.
        if (periodSec == -1) return true;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(contex);
        // With no saved time the default is 0, so any period shorter than the current epoch
        // seconds counts as expired. Example: saved 1000 with a period of 3600 stays true until
        // the time reaches 4600.
        long savedTime = sp.getLong(checkTimeKey, 0);
        return (savedTime + periodSec > nowSec());
    }

    /**
     * Overwrites the previous time, so the period always counts from the latest call.
     */
    public static void saveCheckTime(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        long currentTime = nowSec();
        sp.edit().putLong(checkTimeKey, currentTime).commit();
    }
}
