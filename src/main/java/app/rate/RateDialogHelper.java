/*
 * Decides when to ask the user to rate the app and shows that request, keeping all its state in
 * shared preferences: a session counter, a saved hour, and two flags. updateRateCounters counts a
 * new session only when enough hours have passed since the hour stored by saveCurrentHours, and
 * sets the counter flag once the count passes the companion's threshold. shouldShowRate needs that
 * flag and the not-yet-rated flag both true. In the dialog, the positive button clears the
 * not-yet-rated flag and opens the store page, while the negative button and cancelling reset the
 * counter. Every dialog path finishes the activity, so the context must be an Activity.
 */
package app.rate;

import resources.LayoutIds;
import resources.StringIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.blogspot.obvania.magma_calc.CalcScreen;

import java.util.Calendar;

import unnamed.PreferencesProvider;

public final class RateDialogHelper {
    public static final RateDialogHelper INSTANCE = new RateDialogHelper();

    private RateDialogHelper() {}

    public final boolean shouldShowRate(final Context context) {
        final SharedPreferences sp = PreferencesProvider.INSTANCE.getPreferences(context);
        // Defaults to false, so nothing is shown until updateRateCounters has stored a large
        // enough count.
        final boolean isNeedRateAccordingCounters = sp.getBoolean("save_need_rate_according_counters", false);
        // Defaults to true; in this code only openMarket sets it to false.
        final boolean isNeedRate = sp.getBoolean("save_need_rate", true);
        return isNeedRateAccordingCounters && isNeedRate;
    }

    public final void showRateDialog(final Context context) {
        final SharedPreferences sp = PreferencesProvider.INSTANCE.getPreferences(context);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the cast requires the context to be an Activity.
        final View rateLayoutView = ((Activity)context).getLayoutInflater().inflate(LayoutIds.rateDialog, null);

        builder.setPositiveButton(StringIds.rateDialogPositive, (dialogInterface, which) -> onRateDialogPositive(context, sp, dialogInterface, which));

        builder.setNegativeButton(StringIds.rateDialogNegative, (dialogInterface, which) -> onRateDialogNegative(context, sp, dialogInterface, which));

        builder.setOnCancelListener(dialogInterface -> onRateDialogCancel(context, sp, dialogInterface));

        builder.setView(rateLayoutView);

        builder.show();
    }

    private static void onRateDialogPositive(final Context context, final SharedPreferences sp, final DialogInterface dialogInterface, final int which) {
        INSTANCE.openMarket(context, sp);
    }

    private static void onRateDialogNegative(final Context context, final SharedPreferences sp, final DialogInterface dialogInterface, final int which) {
        INSTANCE.exitApp(context, sp);
    }

    private static void onRateDialogCancel(final Context context, final SharedPreferences sp, final DialogInterface dialogInterface) {
        INSTANCE.exitApp(context, sp);
    }

    public final void updateRateCounters(final SharedPreferences sp) {
        int sessionCount = sp.getInt("save_session_count", 0);
        final int elapsedHours = getElapsedHours(sp);
        final CalcScreen.Companion companion = CalcScreen.Companion;

        // Example: with a threshold of 8 hours, saved hour 1000 and current hour 1009 give 9
        // elapsed, so the stored count rises by one; at 1005 it is left alone. The flag below is
        // rewritten on every call and needs strictly more sessions than its threshold: with a
        // threshold of 5, a count of 6 sets it and 5 clears it.
        if (elapsedHours >= companion.getHoursBetweenSessions()) sp.edit().putInt("save_session_count", ++sessionCount).commit();

        //  if we have too much session, need show rate
        if (sessionCount > companion.getSessionsBeforeRate()) sp.edit().putBoolean("save_need_rate_according_counters", true).commit(); else sp.edit().putBoolean("save_need_rate_according_counters", false).commit();
    }

    public final void saveCurrentHours(final SharedPreferences sp) {
        final int hours = getCurrentHours();
        // Stores hours since the epoch as the reference point for the next elapsed-hours check.
        sp.edit().putInt("save_time_for_different", hours).commit();
    }

    private final int getCurrentHours() {
        // Whole hours since the epoch: dividing by 3,600,000 ms drops partial hours, so 5,400,000
        // ms gives 1.
        final long millisPerHour = 1000 * 60 * 60;
        return (int) (Calendar.getInstance().getTimeInMillis() / millisPerHour);
    }

    private final int getSavedTime(final SharedPreferences sp) {
        return sp.getInt("save_time_for_different", 0);
    }

    private final int getElapsedHours(final SharedPreferences sp) {
        final int currTime = getCurrentHours();
        final int savedTimeForDifferent = getSavedTime(sp);
        return currTime - savedTimeForDifferent;
    }

    public final void openMarket(final Context context, final SharedPreferences sp) {
        // The flag is committed before any launch, so it stays cleared whichever launch path runs.
        sp.edit().putBoolean("save_need_rate", false).commit();

        Uri uri;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // If no app can open the store-app URI, the web store page is used instead.
        try {
            uri = Uri.parse("market://details?id=" + ((Activity)context).getPackageName());
            intent.setData(uri);
            ((Activity)context).startActivity(intent);
        } catch (final Exception e) {
            // Same package id, aimed at the web page so a browser can open it.
            uri = Uri.parse("https://play.google.com/store/apps/details?id=" + ((Activity)context).getPackageName());
            intent.setData(uri);
            ((Activity)context).startActivity(intent);
        }
        ((Activity)context).finish();
    }

    public final void exitApp(final Context context, final SharedPreferences sp) {
        Log.w("dana", "--myCancelDialog()--");

        final CalcScreen.Companion companion = CalcScreen.Companion;
        Log.w("dana", "newSessionCount: " + (companion.getSessionsBeforeRate() - companion.getSessionsAfterCancel()));

        // Example: threshold 10 and after-cancel 3 store 7, and the counter flag is set again when
        // the count reaches 11, four counted sessions later.
        sp.edit().putInt("save_session_count", (companion.getSessionsBeforeRate() - companion.getSessionsAfterCancel())).commit();
        ((Activity)context).finish();
    }
}
