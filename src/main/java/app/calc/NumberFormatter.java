package app.calc;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public abstract class NumberFormatter {

    /**
     * Formats a value for display with at most 14 significant digits and accuracy decimal places;
     * the memoryText argument is not read.
     */
    public static String formatNumber(String memoryText, double memoryValue, int accuracy) {
        String str = memoryValue + "";
        boolean b = str.equals("Infinity");
        boolean b2 = str.equals("-Infinity");
        boolean b3 = str.equals("NaN");
        boolean b4 = str.equals("-NaN");
        // Every non-finite value, including NaN, is shown as "Infinity", and BigDecimal would
        // throw on these values.
        if (b || b2 || b3 || b4) {
            return ("Infinity");
        }
        BigDecimal bd = new BigDecimal(memoryValue, new MathContext(14, RoundingMode.HALF_EVEN));
        int scale = accuracy;
        // Rounding to 14 significant digits first hides binary noise, e.g. 0.1+0.2 becomes 0.3
        // before the scale is applied.
        bd = bd.round(new MathContext(14)).setScale(scale, RoundingMode.HALF_EVEN).stripTrailingZeros();
        double abs = (bd.abs().stripTrailingZeros().doubleValue());
        // more than 14 integer digits: fall back to scientific notation
        if (abs > 99999999999999.0) {
            MathContext D = new MathContext(scale + 1, RoundingMode.HALF_EVEN);
            bd = bd.round(D).stripTrailingZeros();
            str = bd.toString();
        } else {
            // Zero is returned as "0", not in forms like "0E-10" that stripTrailingZeros can
            // leave.
            if (abs == 0.0) {
                str = "0";
            } else {
                str = bd.toPlainString();
            }
        }
        return (str);
    }

}
