/*
 * Runs a keypad calculator whose fields are all static, so the single instance and every caller of
 * its accessors share one entry, result, operator and memory state. Typed keys build the entry
 * twice: as text in input, and as digit views in the keypad layout, with digitCount and
 * viewStackDepth tracking positions in both. An operator key first folds the typed entry into
 * currentValue through applyPendingBinary or applyPendingPercent, and only then stores its own
 * code in pendingOperator. The unary keys then apply applyPendingUnary at once, memory keys keep
 * memoryValue and its text from NumberFormatter, and handlers end by asking UiRefresher to redraw.
 */
package app.calc;

import resources.ViewIds;

import refresh.UiRefresher;

import app.calc.ui.AppConfig;

import belterel.screenDidits.digit_view.NewDigitVew;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blogspot.obvania.magma_calc.CalcScreen;
import com.blogspot.obvania.magma_calc.ScreenViews;

import app.calc2.NumberParser;

public final class Calculator {
    /**
     * The only instance, since the constructor is private; its fields are static, so the state
     * belongs to the class rather than to this object.
     */
    public static final Calculator instance = new Calculator();
    /**
     * Copy of digitCount taken each time clickDigit accepts a digit.
     */
    public static int lastDigitCount;
    /**
     * Set when a "-" is prefixed to the entry and cleared by operators; while the entry is only
     * that sign (digitCount 1) the operator keys do nothing.
     */
    private static boolean negative;
    /**
     * True while the current entry has no decimal point; clickDot only acts while it is true, and
     * removing the "." with backspace sets it again.
     */
    private static boolean startNewNumber = true;
    /**
     * Characters in the current entry, including the sign, the dot and a leading zero added by
     * clickDot, matching the digit views in the keypad layout.
     */
    private static int digitCount;
    /**
     * Code handed to uncheckExcept so the pressed key stays checked; each key handler stores its
     * own value.
     */
    private static int operationCode;
    /**
     * Running result; it is the left operand for the next pending operator and the value shown by
     * showResult.
     */
    private static double currentValue;
    /**
     * Left operand of the last binary or unary step, and the base that applyPendingPercent takes
     * the percentage of.
     */
    private static double previousValue;
    private static double memoryValue;
    // 1 add, 2 subtract, 3 multiply, 4 divide, 5 square root, 6 square, 7 inverse, 8 negate
    private static int pendingOperator;
    /**
     * Text of the number being typed, parsed by NumberParser; empty means no operand was typed, so
     * applyPendingBinary keeps currentValue as it is.
     */
    private static String input = "";
    /**
     * Memory value as formatted by NumberFormatter; it is also the text passed to the history for
     * unary, equals and percent entries.
     */
    private static String memoryText;
    /**
     * Characters from the decimal point to the end of the entry, with the dot itself counted:
     * clickDot sets 1 and each later digit adds one, so "3.25" gives 3; 0 means no dot.
     */
    private static int viewStackDepth;
    public static boolean enabled = false;
    /**
     * Receives each applied operand with its operator code, and the codes 10 and 11 from equals
     * and percent.
     */
    private static final AppConfig history = AppConfig.INSTANCE;

    private Calculator() {
    }

    /**
     * Clears the keypad views together with all entry and arithmetic state; memoryValue and
     * memoryText are left untouched.
     */
    public final void reset() {
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.clearKeypadViews();
        currentValue = 0;
        previousValue = 0;
        pendingOperator = 0;
        digitCount = 0;
        operationCode = 0;
        startNewNumber = true;
        negative = false;
        input = "";
        viewStackDepth = 0;
    }

    public final void clickDigit(CalcScreen act, int digit) {

        // Accepts a digit while digitCount is at most 13, so an entry holds at most 14 characters,
        // counting sign and dot; past that, the key is only re-checked and the screen refreshed.
        if (digitCount <= 13) {
            digitCount++;
            if (digitCount == 1) {
                // The first character of a new entry clears the views of the previous result or
                // entry.
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                screenViews.clearKeypadViews();
            }
        } else {

            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.uncheckExcept(act, operationCode);

            UiRefresher.instance.refresh(act);
            return;
        }

        // The int is appended as its decimal text, so digit 7 turns "12" into "127".
        input += digit;

        // Builds a view for the digit, appends it after the existing ones, and styles it with the
        // same height as its neighbours.
        var digitView = new NewDigitVew(act.getContext());
        digitView.setDigit(digit);
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        var keypadLayout = screenViews.getKeypadLayout();
        assert keypadLayout != null;
        keypadLayout.addView(digitView);
        act.applyDigitStyle(digitView, ViewIds.viewResource110);
        var layoutParams = digitView.getLayoutParams();
        layoutParams.height = act.getDigitHeight();
        digitView.setLayoutParams(layoutParams);
        act.refreshDigits(0);

        lastDigitCount = digitCount;
        act.onDigitAdded();
        // Once a dot has been typed, each digit lengthens the part after the dot that backspace
        // uses.
        if (viewStackDepth > 0) {
            viewStackDepth++;
        }
        UiRefresher.instance.refresh(act);
    }


    /**
     * Adds a decimal point only once per entry; a dot typed first becomes "0.", and after a lone
     * "-" it becomes "-0.".
     */
    public final void clickDot(CalcScreen act) {

        if (startNewNumber) {
            // Counts the dot itself; for a fresh entry digitCount goes 0 to 1 here and to 2 after
            // the zero below, matching the two characters of "0.".
            digitCount++;
            // Marks the dot as the first character after which the digit views are counted.
            viewStackDepth = 1;
            if (digitCount == 1) {
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                screenViews.clearKeypadViews();
                input = input + "0";

                var digitView = new NewDigitVew(act.getContext());
                digitView.setDigit(0);
                var keypadLayout = screenViews.getKeypadLayout();
                assert keypadLayout != null;
                keypadLayout.addView(digitView);
                act.applyDigitStyle(digitView, ViewIds.viewResource110);
                var layoutParams = digitView.getLayoutParams();
                layoutParams.height = act.getDigitHeight();
                digitView.setLayoutParams(layoutParams);
                act.refreshDigits(0);

                digitCount++;
            }
            // After a lone "-" (digitCount 1), the dot makes 2; a zero is added here so the entry
            // reads "-0." with digitCount 3.
            if ((digitCount == 2) && negative) {
                input = input + "0";

                var digitView = new NewDigitVew(act.getContext());
                digitView.setDigit(0);
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                var keypadLayout = screenViews.getKeypadLayout();
                assert keypadLayout != null;
                keypadLayout.addView(digitView);
                act.applyDigitStyle(digitView, ViewIds.viewResource110);
                var layoutParams = digitView.getLayoutParams();
                layoutParams.height = act.getDigitHeight();
                digitView.setLayoutParams(layoutParams);
                act.refreshDigits(0);

                digitCount++;
            }
            input = input + ".";

            var comaView = new NewDigitVew(act.getContext());
            comaView.setDigit(14);
            comaView.setTag("comaTag");
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            var keypadLayout = screenViews.getKeypadLayout();
            assert keypadLayout != null;
            keypadLayout.addView(comaView);
            act.applyDigitStyle(comaView, ViewIds.viewResource107);
            var layoutParams = comaView.getLayoutParams();
            layoutParams.height = act.getDigitHeight();
            comaView.setLayoutParams(layoutParams);
            act.refreshDigits(0);

            // Blocks a second dot until backspace removes this one.
            startNewNumber = false;
        }

        UiRefresher.instance.refresh(act);
    }


    /**
     * Combines currentValue with the parsed entry through pendingOperator: for example, result 8,
     * pending 2 and input "3" give previousValue 8 and currentValue 5. Division by zero follows
     * double rules and yields an infinity or NaN.
     */
    private void applyPendingBinary(CalcScreen act) {
        // With nothing typed, for example two operator keys in a row, the result stays as it is
        // and only the pending operator changes in the caller.
        if (!input.equals("")) {
            previousValue = currentValue;
            currentValue = NumberParser.parse(input);
            // Codes 0 and 5 to 8 match no branch here, so the parsed entry simply becomes the new
            // result.
            if (pendingOperator == 1) {
                currentValue = previousValue + currentValue;
            } else if (pendingOperator == 2) {
                currentValue = previousValue - currentValue;
            } else if (pendingOperator == 3) {
                currentValue = previousValue * currentValue;
            } else if (pendingOperator == 4) {
                currentValue = previousValue / currentValue;
            }
            history.record(act.getContext(), input, pendingOperator);

        }

        // Ends the entry so the next digit starts a new number, then shows the result.
        input = "";
        startNewNumber = true;
        negative = false;
        viewStackDepth = 0;

        act.showResult(currentValue);
        viewStackDepth = 0;
    }

    /**
     * Treats the typed entry as a percentage of the previous result: with 200 and input 10, add
     * gives 220, subtract 180, multiply 20, and divide gives 200/10*100 = 2000.
     */
    private void applyPendingPercent(CalcScreen act) {
        if (!input.equals("")) {
            previousValue = currentValue;
            currentValue = NumberParser.parse(input);
            if (pendingOperator == 1) {
                currentValue = previousValue + (previousValue / 100) * currentValue;
            } else if (pendingOperator == 2) {
                currentValue = previousValue - (previousValue / 100) * currentValue;
            } else if (pendingOperator == 3) {
                currentValue = (previousValue / 100) * currentValue;
            } else if (pendingOperator == 4) {
                currentValue = (previousValue / currentValue) * 100;
            }
            history.record(act.getContext(), input, pendingOperator);
        }

        input = "";
        startNewNumber = true;
        negative = false;
        viewStackDepth = 0;

        act.showResult(currentValue);
        viewStackDepth = 0;
    }

    /**
     * Ignored while the entry is only a "-"; otherwise it settles the pending operator with the
     * typed number before storing add, so "5 + 3 +" shows 8.
     */
    public final void clickAdd(CalcScreen act) {
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 20;
            screenViews.uncheckExcept(act, operationCode);

            applyPendingBinary(act);

            // Set after applyPendingBinary so the previous operator, not this one, consumes the
            // number just typed.
            pendingOperator = 1;
            digitCount = 0;
        }

        UiRefresher.instance.refresh(act);
    }


    /**
     * Shows the formatted memory in the memory views and loads it as the current entry, so digits,
     * dot and backspace continue from it as if it had been typed.
     */
    public final void clickMemoryRecall(CalcScreen act) {
        operationCode = 2;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);


        memoryText = NumberFormatter.formatNumber(memoryText, memoryValue, CalcScreen.Companion.getDecimalPlaces());
        TextView memoryValueView = screenViews.getMemoryValueView();
        assert memoryValueView != null;
        memoryValueView.setText(memoryText);

        TextView memoryLabelView = screenViews.getMemoryLabelView();
        assert memoryLabelView != null;
        memoryLabelView.setText("MEM:");


        // false makes the memory value view visible.
        setMemoryIndicatorVisible(false);
        screenViews.clearKeypadViews();

        input = memoryText;
        // The recalled number counts as typed, so a digit or "." goes on from it as on the screen.
        digitCount = memoryText.length();
        // A recalled number that already has a dot blocks another one.
        startNewNumber = !memoryText.contains(".");
        // Mirrors what clickDot and the digits would have left: "12.5" gives 4 - 2 = 2.
        viewStackDepth = startNewNumber ? 0 : memoryText.length() - memoryText.indexOf('.');
        negative = memoryText.startsWith("-");
        // pad with spaces so every display cell gets a character
        String padded = memoryText + "                                   ";
        for (int i = 0; i < CalcScreen.Companion.getDisplayChars().length; i++) {
            CalcScreen.Companion.getDisplayChars()[i] = padded.charAt(i);
        }
        act.applyDisplayChars();


        UiRefresher.instance.refresh(act);

    }


    /**
     * Settles any pending operator without unchecking keys, then adds the result to memory: memory
     * 5 and result 3 give memory 8, shown as "8".
     */
    public final void clickMemoryAdd(CalcScreen act) {

        clickEquals(act, false);
        digitCount = 0;
        viewStackDepth = 0;

        operationCode = 3;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);
        // A lone "-" left by the skipped equals is treated as no entry, so the current result is
        // added instead.
        if (input.equals("-")) {
            input = "";
        }
        if (input.equals("")) {
            memoryValue += currentValue;
        } else {
            // When a number is still typed, it is added and the new memory total also becomes the
            // result.
            currentValue = memoryValue = memoryValue + NumberParser.parse(input);
        }
        input = "";
        startNewNumber = true;
        memoryText = NumberFormatter.formatNumber(memoryText, memoryValue, CalcScreen.Companion.getDecimalPlaces());
        TextView memoryValueView = screenViews.getMemoryValueView();
        assert memoryValueView != null;
        memoryValueView.setText(memoryText);

        TextView memoryLabelView = screenViews.getMemoryLabelView();
        assert memoryLabelView != null;
        memoryLabelView.setText("MEM:");


        setMemoryIndicatorVisible(false);
        act.showMemory(memoryText);

        UiRefresher.instance.refresh(act);
    }


    /**
     * Works like clickMemoryAdd but subtracts: memory 5 and result 3 leave memory 2.
     */
    public final void clickMemorySubtract(CalcScreen act) {
        clickEquals(act, false);
        digitCount = 0;
        viewStackDepth = 0;

        operationCode = 4;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);
        if (input.equals("-")) {
            input = "";
        }
        if (input.equals("")) {
            memoryValue -= currentValue;
        } else {
            currentValue = memoryValue = memoryValue - NumberParser.parse(input);
        }
        input = "";
        startNewNumber = true;

        memoryText = NumberFormatter.formatNumber(memoryText, memoryValue, CalcScreen.Companion.getDecimalPlaces());
        TextView memoryValueView = screenViews.getMemoryValueView();
        assert memoryValueView != null;
        memoryValueView.setText(memoryText);

        TextView memoryLabelView = screenViews.getMemoryLabelView();
        assert memoryLabelView != null;
        memoryLabelView.setText("MEM:");

        setMemoryIndicatorVisible(false);

        act.showMemory(memoryText);
        UiRefresher.instance.refresh(act);
    }

    /**
     * Applies pendingOperator 5 to 8 to the current result in place, leaving the operand in
     * previousValue: 9 gives 3 for square root, 81 for square, 1/9 for inverse and -9 for negate.
     */
    private void applyPendingUnary(CalcScreen act) {
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.clearKeypadViews();
        previousValue = currentValue;
        if (pendingOperator == 5) {
            currentValue = Math.sqrt(previousValue);
        }
        if (pendingOperator == 6) {
            currentValue = (currentValue * currentValue);
        }
        if (pendingOperator == 7) {
            currentValue = 1 / currentValue;
        }
        if (pendingOperator == 8) {
            currentValue = -1 * currentValue;
        }
        input = "";
        startNewNumber = true;
        negative = false;
        viewStackDepth = 0;
        act.showResult(currentValue);
        viewStackDepth = 0;
        // Clearing the operator afterwards makes the next typed number replace this result via
        // applyPendingBinary instead of combining with it.
        history.record(act.getContext(), memoryText, pendingOperator);
        pendingOperator = 0;
        UiRefresher.instance.refresh(act);
    }


    /**
     * Resets entry, result and pending operator while memory is kept, and leaves the key checked
     * for 210 ms before the delayed callback unchecks it.
     */
    public final void clickClear(CalcScreen act) {
        operationCode = 5;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);

        reset();

        UiRefresher.instance.refresh(act);

        new android.os.Handler().postDelayed(
                () -> {
                    var thirdButton = screenViews.getThirdButton();
                    assert thirdButton != null;
                    int keyCode = Integer.parseInt(thirdButton.getTag().toString());
                    if (thirdButton != null) {
                        thirdButton.setChecked(false);
                    }
                }, 210);
    }

    /**
     * Settles the pending binary operator first, so with 7, pending add and input "9" the sum 16
     * is formed and its root 4 is shown.
     */
    public final void clickSquareRoot(CalcScreen act) {
        Log.i("calcdev", "clickSqurt()");
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 25;
            screenViews.uncheckExcept(act, operationCode);

            applyPendingBinary(act);

            pendingOperator = 5;
            digitCount = 0;
            applyPendingUnary(act);
        }
        UiRefresher.instance.refresh(act);
    }


    /**
     * Same order as square root: the pending operator is applied first, then the result is
     * squared.
     */
    public final void clickSquare(CalcScreen act) {
        Log.i("calcdev", "clickSqare()");
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 26;
            screenViews.uncheckExcept(act, operationCode);
            applyPendingBinary(act);

            pendingOperator = 6;
            digitCount = 0;
            applyPendingUnary(act);
        }
        UiRefresher.instance.refresh(act);
    }


    /**
     * unchk false lets the memory keys settle the pending operator without changing which key is
     * checked.
     */
    public final void clickEquals(CalcScreen act, boolean unchk) {
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 24;
            if (unchk)
                screenViews.uncheckExcept(act, operationCode);
            applyPendingBinary(act);
            // The history gets an equals entry only when an operator was actually pending.
            if (pendingOperator != 0) {
                history.record(act.getContext(), "" + memoryText, 10);
            }
            // With no operator left and input empty, pressing equals again keeps currentValue
            // unchanged.
            pendingOperator = 0;
            digitCount = 0;
        }
        UiRefresher.instance.refresh(act);
    }

    /**
     * Clears only the current entry and previousValue; currentValue, pendingOperator and memory
     * stay, unlike clickClear.
     */
    public final void clickAllClear(CalcScreen act) {
        operationCode = 6;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);

        screenViews.clearKeypadViews();
        previousValue = 0;
        digitCount = 0;
        startNewNumber = true;
        negative = false;
        input = "";
        viewStackDepth = 0;

        UiRefresher.instance.refresh(act);
    }

    /**
     * Removes the last character of the entry from input and its view from the keypad layout, then
     * unchecks the key after 210 ms.
     */
    public final void clickBackspace(CalcScreen act) {
        operationCode = 0;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);
        if (digitCount > 0) {
            StringBuilder ls = new StringBuilder(16);
            ls.append(input);
            int len = ls.length();
            // Relies on input holding at least one character whenever digitCount is positive.
            char lastChar = input.charAt(len - 1);
            ls.deleteCharAt(ls.length() - 1);
            input = ls.toString();
            // Removing the dot allows a new dot; removing a "-" can only happen when the entry is
            // just "-", since the sign is the first character.
            if (lastChar == '.') {
                startNewNumber = true;
            }
            if (lastChar == '-') {
                negative = false;
            }
            // In the standard layout the views line up with the characters, so the view at the new
            // digitCount is the last one.
            if (!CalcScreen.Companion.isAlternateLayout()) {
                digitCount--;
                var keypadLayout = screenViews.getKeypadLayout();
                assert keypadLayout != null;
                keypadLayout.removeViewAt(digitCount);
            } else {
                // In the alternate layout, digits before any dot are removed by the screen itself,
                // while those after the dot are removed as the last child view.
                if (viewStackDepth <= 0) {
                    act.removeLastDigit();
                    digitCount--;
                } else {
                    var keypadLayout = screenViews.getKeypadLayout();
                    assert keypadLayout != null;
                    int countView = keypadLayout.getChildCount();
                    digitCount--;
                    keypadLayout.removeViewAt(countView - 1);
                }
            }

            act.refreshDigits(0);

            // Removing the dot itself brings the depth from 1 back to 0.
            if (viewStackDepth > 0) {
                viewStackDepth--;
            }
        }
        new android.os.Handler().postDelayed(
                () -> uncheckButtonC(), 210);
        UiRefresher.instance.refresh(act);
    }

    /**
     * Posted from clickBackspace so the key shows checked briefly before this callback unchecks
     * it.
     */
    private static void uncheckButtonC() {
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        var firstButton = screenViews.getFirstButton();
        assert firstButton != null;
        firstButton.setChecked(false);
    }

    /**
     * Settles the pending operator as a percentage, through applyPendingPercent, and then clears
     * it, so a following number starts a new calculation.
     */
    public final void clickPercent(CalcScreen act) {
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 7;
            screenViews.uncheckExcept(act, operationCode);

            applyPendingPercent(act);
            if (pendingOperator != 0) {
                history.record(act.getContext(), "" + memoryText, 11);
            }
            pendingOperator = 0;
            digitCount = 0;
        }
        UiRefresher.instance.refresh(act);
    }


    /**
     * Sets memoryValue to 0, blanks and hides the memory views, and shows "0"; memoryText keeps
     * its old text until the next format.
     */
    public final void clickMemoryClear(CalcScreen act) {
        operationCode = 1;
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        screenViews.uncheckExcept(act, operationCode);
        memoryValue = 0;
        TextView memoryValueView = screenViews.getMemoryValueView();
        assert memoryValueView != null;
        memoryValueView.setText("");

        setMemoryIndicatorVisible(true);

        TextView memoryLabelView = screenViews.getMemoryLabelView();
        assert memoryLabelView != null;
        memoryLabelView.setText("");

        new android.os.Handler().postDelayed(
                () -> uncheckButtonD(), 210);
        act.showMemory("0");
        UiRefresher.instance.refresh(act);
    }


    /**
     * Delayed uncheck for the memory-clear key, posted after 210 ms.
     */
    private static void uncheckButtonD() {
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        var secondButton = screenViews.getSecondButton();
        assert secondButton != null;
        secondButton.setChecked(false);
    }

    /**
     * Settles the pending operator first, then stores multiply for the next number.
     */
    public final void clickMultiply(CalcScreen act) {
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 12;
            screenViews.uncheckExcept(act, operationCode);

            applyPendingBinary(act);

            pendingOperator = 3;
            digitCount = 0;
        }
        UiRefresher.instance.refresh(act);
    }

    /**
     * Settles the pending operator first, then shows its reciprocal: 4 becomes 0.25.
     */
    public final void clickInverse2(CalcScreen act) {
        Log.i("calcdev", "clickInverse()");
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 27;
            screenViews.uncheckExcept(act, operationCode);
            applyPendingBinary(act);
            pendingOperator = 7;
            digitCount = 0;
            applyPendingUnary(act);
        }
        UiRefresher.instance.refresh(act);
    }

    /**
     * Settles the pending operator first, then stores subtract for the next number.
     */
    public final void clickSubtract(CalcScreen act) {
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 16;
            screenViews.uncheckExcept(act, operationCode);
            applyPendingBinary(act);

            pendingOperator = 2;
            digitCount = 0;
        }
        UiRefresher.instance.refresh(act);
    }

    /**
     * Settles the pending operator first, then stores divide; dividing by 0 gives a double
     * infinity.
     */
    public final void clickDivide(CalcScreen act) {
        if (negative && digitCount == 1)
            ;
        else {
            ScreenViews.Companion screenViews = ScreenViews.Companion;
            screenViews.clearKeypadViews();
            operationCode = 8;
            screenViews.uncheckExcept(act, operationCode);

            applyPendingBinary(act);
            pendingOperator = 4;
            digitCount = 0;
        }
        UiRefresher.instance.refresh(act);
    }


    public final void clickPlusMinus2(CalcScreen act) {
        // a shown result with no pending operator and no typed digits is negated directly
        if (!((currentValue != 0) && (pendingOperator == 0) && (digitCount == 0))) {

            // Counts the sign as a character of the entry.
            digitCount++;
            if (currentValue != 0 && pendingOperator != 0 && digitCount == 0) {
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                screenViews.clearKeypadViews();
                if (input.startsWith("-")) {

                    input = input.substring(1);
                } else {
                    input = "-" + input;

                }
                act.showResult(NumberParser.parse(input));

                return;
            }

            // True when the entry already carries the sign, so this press removes it.
            boolean keypadButtonWasEnabled = false;
            if (input.startsWith("-")) {
                keypadButtonWasEnabled = true;
            }


            if (digitCount == 1) {
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                screenViews.clearKeypadViews();
            }
            if (keypadButtonWasEnabled) {

                input = input.substring(1);
                // Undoes both the increment above and the sign's own count: "-5" has digitCount 2,
                // becomes 3, and ends at 1 for "5".
                digitCount -= 2;
                negative = false;
            } else {
                input = "-" + input;
                negative = true;
            }


            // The sign view is the first child, so it is removed at index 0; a failure there is
            // only logged.
            if (keypadButtonWasEnabled) {
                try {
                    var keypadLayout = ScreenViews.Companion.getKeypadLayout();
                    assert keypadLayout != null;
                    keypadLayout.removeViewAt(0);
                } catch (Exception e) {
                    Log.e("calcdev", "clickPlusMinus() removeViewAt(0) error: " + e);
                }
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                var fourthButton = screenViews.getFourthButton();
                assert fourthButton != null;
                int keyCode = Integer.parseInt(fourthButton.getTag().toString());
                fourthButton.setChecked(false);
            } else {


                var digitView = new NewDigitVew(act.getContext());
                digitView.setDigit(13);
                ScreenViews.Companion screenViews = ScreenViews.Companion;
                var keypadLayout = screenViews.getKeypadLayout();
                assert keypadLayout != null;
                // The new view goes in at index 0, ahead of the digits, to match the "-" put in
                // front of input.
                keypadLayout.addView(digitView, 0);
                act.applyDigitStyle(digitView, ViewIds.viewResource113);
                var layoutParams = digitView.getLayoutParams();
                layoutParams.height = act.getDigitHeight();
                digitView.setLayoutParams(layoutParams);
            }
            act.refreshDigits(0);

            UiRefresher.instance.refresh(act);
            return;
        }

        // The negate path: with a shown result and no entry, applyPendingUnary flips the sign of
        // currentValue.
        pendingOperator = 8;
        digitCount = 0;



        applyPendingUnary(act);
    }


    /**
     * Does nothing when the memory value view is absent.
     */
    public final void setMemoryIndicatorVisible(boolean visible) {
        ScreenViews.Companion screenViews = ScreenViews.Companion;
        var memoryValueView = screenViews.getMemoryValueView();
        if (memoryValueView != null) {
            // visible true hides the view; keep this inversion when calling.
            memoryValueView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
    }


    public final boolean isNegative() {
        return negative;
    }


    public final void setNegative(boolean isNegative) {
        negative = isNegative;
    }

    public final String getInput() {
        return input;
    }


    /**
     * Accessors read and write the shared static state directly; setInput leaves digitCount, flags
     * and views as they are, so callers must keep these consistent themselves.
     */
    public final void setInput(String text) {

        input = text;
    }

    public final int getDigitCount() {
        return digitCount;
    }


    public final int getViewStackDepth() {
        return viewStackDepth;
    }


    public final void setViewStackDepth(int depth) {
        viewStackDepth = depth;
    }

    public final void setDigitCount(int count) {
        digitCount = count;
    }

    public final void setMemoryValue(double value) {
        memoryValue = value;
    }


    public final int getPendingOperator() {
        return pendingOperator;
    }


    /**
     * A value set here is applied only at the next operator, equals or unary key, using the codes
     * listed at the field.
     */
    public final void setPendingOperator(int operator) {
        pendingOperator = operator;
    }


    public final String getMemoryText() {
        return memoryText;
    }


    public final void setMemoryText(String text) {
        memoryText = text;
    }



    public final double getCurrentValue() {
        return currentValue;
    }


    /**
     * A value set here becomes the left operand of the next binary operator.
     */
    public final void setCurrentValue(double value) {
        currentValue = value;
    }


    public final double getPreviousValue() {
        return previousValue;
    }


    public final void setPreviousValue(double value) {
        previousValue = value;
    }
}
