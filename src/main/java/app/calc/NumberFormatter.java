/*
 * Turns a double into display text: infinities and NaN become "Infinity", and other values are
 * rounded to 14 significant digits, then to the given number of decimals. Values above 14 integer
 * digits are written in scientific notation.
 */
package app.calc;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public abstract class NumberFormatter {

    public static String formatNumber(String memoryText, double memoryValue, int accuracy) {
        String text = memoryValue + "";
        boolean isInfinity = text.equals("Infinity");
        boolean isNegativeInfinity = text.equals("-Infinity");
        boolean isNaN = text.equals("NaN");
        boolean isNegativeNaN = text.equals("-NaN");
        if (isInfinity || isNegativeInfinity || isNaN || isNegativeNaN) {
            return ("Infinity");
        }
        // For example, 2/3 with accuracy 4 becomes 0.66666666666667 here and then 0.6667 after the
        // scale.
        BigDecimal bd = new BigDecimal(memoryValue, new MathContext(14, RoundingMode.HALF_EVEN));
        bd = bd.round(new MathContext(14)).setScale(accuracy, RoundingMode.HALF_EVEN).stripTrailingZeros();
        double abs = (bd.abs().stripTrailingZeros().doubleValue());
        // more than 14 integer digits: fall back to scientific notation
        if (abs > 99999999999999.0) {
            // Keeps accuracy + 1 significant digits: 1e15 with accuracy 2 gives "1E+15".
            MathContext scientific = new MathContext(accuracy + 1, RoundingMode.HALF_EVEN);
            bd = bd.round(scientific).stripTrailingZeros();
            text = bd.toString();
        } else {
            // Zero is written as plain "0".
            if (abs == 0.0) {
                text = "0";
            } else {
                text = bd.toPlainString();
            }
        }
        return (text);
    }

}
