/*
 * Parses text to a double and returns 0 instead of throwing on null or unparsable input, logging
 * the bad text.
 */
package app.calc2;

import android.util.Log;

public abstract class NumberParser {
    public static double parse(String str) {
        double rez;
        try {
            rez = Double.parseDouble(str);
        } catch (Exception e) {
            rez = 0;
            Log.e("sam", "parse double error: " + str);
        }
        return rez;
    }
}
