/*
 * Saves and restores calculator state in the preferences supplied by PreferencesProvider. The
 * state is the display text, two stored operands, the operation and click keys, the count of
 * digits after the comma and a sign flag. save writes every field through one editor and one
 * commit. Each getter reads a single key with its own default, so a state that was never saved
 * gives empty text, 0, 0.0 or false. The key strings in save and in the getters must stay
 * identical character for character, or saved values are silently lost.
 */
package app.calc2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PreferencesProvider;

public final class CalcPrefs {
    public static final CalcPrefs instance = new CalcPrefs();

    private CalcPrefs() {}

    private final SharedPreferences prefs(Context context) {
        return PreferencesProvider.INSTANCE.getPreferences(context);
    }

    public final String getDisplayBuffer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = prefs(context).getString("sp_display_buffer", "");
        // Cannot fail for a missing key, because "" is the default; save always stores a non-null
        // string, since "" + null becomes the text "null".
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final double getStackA(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The default "0" parses to 0.0, so a first launch starts with empty operands.
        return NumberParser.parse(prefs(context).getString("sp_spstack_a", "0"));
    }

    public final double getStackB(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return NumberParser.parse(prefs(context).getString("sp_spstack_b", "0"));
    }

    public final int getOperationKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return prefs(context).getInt("sp_opeation_key", 0);
    }

    public final int getClickKey(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return prefs(context).getInt("sp_click_key", 0);
    }

    public final int getAfterComaCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return prefs(context).getInt("sp_after_coma_count", 0);
    }

    public final boolean isPlusMinus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return prefs(context).getBoolean("sp_plusminus_key", false);
    }

    public final void save(Context context, String displayBuffer, double stackA, double stackB, int operationKey, int clickKey, int afterComaCount, boolean plusMinus) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sp = prefs(context);
        SharedPreferences.Editor editor = sp.edit();
        // Doubles are stored as strings and read back through NumberParser.parse, so a bad value
        // becomes 0 and does not throw.
        editor.putString("sp_display_buffer", "" + displayBuffer);
        // String concatenation uses Double.toString, e.g. 2.5 is stored as "2.5" and NaN as "NaN";
        // Double.parseDouble reads both back unchanged.
        editor.putString("sp_spstack_a", "" + stackA);
        editor.putString("sp_spstack_b", "" + stackB);
        editor.putInt("sp_opeation_key", operationKey);
        editor.putInt("sp_click_key", clickKey);
        editor.putInt("sp_after_coma_count", afterComaCount);
        editor.putBoolean("sp_plusminus_key", plusMinus);
        // commit writes synchronously, so a getter called right after save sees the new values.
        editor.commit();
    }
}
