package refresh;

import com.blogspot.obvania.magma_calc.CalcScreen;
import com.blogspot.obvania.magma_calc.R;
import com.blogspot.obvania.magma_calc.ScreenViews;

import app.calc.Calculator;
import app.calc2.CalcPrefs;
import app.calc2.DividerHelper;

import resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Brings the calculator page up to date after each key: display characters, dividers, key checked
 * states, memory indicator, and the saved state.
 */
public final class UiRefresher {
    public static final UiRefresher instance = new UiRefresher();

    private UiRefresher() {
    }

    /**
     * Pads the text with spaces so that every display cell gets a character; longer text is cut.
     */
    public static void fillDisplayChars(String text) {
        char[] displayChars = CalcScreen.Companion.getDisplayChars();
        // Sixteen spaces of padding. If the display has more cells than the text length plus
        // sixteen, charAt throws. For "12" and eight cells, the cells get '1', '2' and six spaces.
        String padded = text + "                ";
        for (int i = 0; i < displayChars.length; i++) {
            displayChars[i] = padded.charAt(i);
        }
    }

    public final void refresh(CalcScreen act) {
        Context context = act.getContext();
        // A screen that is no longer attached has no context. Nothing is redrawn or saved then.
        if (context == null) return;
        Calculator calculator = Calculator.instance;
        ScreenViews.Companion screenViews = ScreenViews.Companion;

        // A typed number is mirrored in the display characters; showResult fills them for a result.
        if (!calculator.getInput().equals("")) {
            fillDisplayChars(calculator.getInput());
        }

        // A minus view in front makes DividerHelper skip the place right after it.
        LinearLayout display = screenViews.getKeypadLayout();
        // A missing layout or an empty row counts as no leading minus.
        View first = display == null ? null : display.getChildAt(0);
        boolean leadingMinus = first != null && first.getId() == ViewIds.viewResource113;
        DividerHelper.instance.addDividers(context, display, leadingMinus, false,
                CalcScreen.digitDividers.getShowDigitDividers(), R.drawable.digit_divider);

        screenViews.restoreChecked(act);

        // The memory label reads "MEM:" only while memory holds a value.
        TextView memoryLabel = screenViews.getMemoryLabelView();
        if (memoryLabel != null) {
            calculator.setMemoryIndicatorVisible(memoryLabel.getText().length() == 0);
        }

        // The state is saved after every key, so a restart resumes the same entry, operands and
        // pending operator.
        CalcPrefs.instance.save(context, calculator.getInput(), calculator.getCurrentValue(),
                calculator.getPreviousValue(), calculator.getPendingOperator(),
                calculator.getDigitCount(), calculator.getViewStackDepth(), calculator.isNegative());
    }
}
