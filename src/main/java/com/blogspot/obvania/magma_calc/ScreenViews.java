/*
 * Keeps static references to the calculator screen's views: the keypad layout, two frames, two
 * plain views, six individual buttons and the two memory text views, plus the fixed ordered list
 * of 28 keypad button IDs. Companion is the access point: bindViews must run first to look
 * everything up in a CalcScreen's view, attach the screen as touch listener, apply divider and
 * memory-visibility preferences and restore the stored memory value. After that, restoreChecked,
 * uncheckExcept and uncheckMainButtons keep each button's checked state and its ButtonStatePrefs
 * entry in step, selecting buttons by their position in buttonIds. postDisplaySizeUpdate reads the
 * keypad's size after layout and passes it to the screen.
 */
package com.blogspot.obvania.magma_calc;

import app.calc.Calculator;
import app.calc2.ButtonStatePrefs;
import app.calc2.NumberParser;

import belterel.screenButtons.btn_view.NewButtonVew;
import belterel.screenDidits.digit_view.NewDigitVew;

import resources.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract and made only of static members, so the references last for the whole process and still
 * point at an old screen's views until bindViews runs again.
 */
public abstract class ScreenViews {
    private static TextView memoryLabelView;
    private static TextView memoryValueView;
    private static NewButtonVew fifthButton;
    private static LinearLayout keypadLayout;
    private static NewButtonVew sixthButton;
    private static View viewOne;
    private static View viewTwo;
    private static FrameLayout frameTwo;
    private static FrameLayout frameOne;
    private static NewButtonVew fourthButton;
    private static NewButtonVew thirdButton;
    private static NewButtonVew secondButton;
    private static NewButtonVew firstButton;
    /**
     * Ordered list of 28 keypad IDs, keypadButton0 to keypadButton27; uncheckExcept and
     * uncheckMainButtons pick buttons by their position in this array.
     */
    private static final int[] buttonIds;

    /**
     * Forwards to the outer class's static accessors and holds the methods that bind, restore and
     * uncheck views.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int[] getButtonIds() {
            return ScreenViews.getButtonIds();
        }

        public final NewButtonVew getFirstButton() {
            return ScreenViews.getFirstButton();
        }

        public final void setFirstButtonView(NewButtonVew button) {
            ScreenViews.setFirstButton(button);
        }

        public final NewButtonVew getSecondButton() {
            return ScreenViews.getSecondButton();
        }

        public final void setSecondButtonView(NewButtonVew button) {
            ScreenViews.setSecondButton(button);
        }

        public final NewButtonVew getThirdButton() {
            return ScreenViews.getThirdButton();
        }

        public final void setThirdButtonView(NewButtonVew button) {
            ScreenViews.setThirdButton(button);
        }

        public final NewButtonVew getFourthButton() {
            return ScreenViews.getFourthButton();
        }

        public final void setFourthButtonView(NewButtonVew button) {
            ScreenViews.setFourthButton(button);
        }

        public final FrameLayout getFrameOne() {
            return ScreenViews.getFrameOne();
        }

        public final void setFrameOneView(FrameLayout frame) {
            ScreenViews.setFrameOne(frame);
        }

        public final FrameLayout getFrameTwo() {
            return ScreenViews.getFrameTwo();
        }

        public final void setFrameTwoView(FrameLayout frame) {
            ScreenViews.setFrameTwo(frame);
        }

        public final View getViewOne() {
            return ScreenViews.getViewOne();
        }

        public final void setViewOneView(View view) {
            ScreenViews.setViewOne(view);
        }

        public final View getViewTwo() {
            return ScreenViews.getViewTwo();
        }

        public final void setViewTwoView(View view) {
            ScreenViews.setViewTwo(view);
        }

        public final NewButtonVew getSixthButton() {
            return ScreenViews.getSixthButton();
        }

        public final void setSixthButtonView(NewButtonVew button) {
            ScreenViews.setSixthButton(button);
        }

        public final LinearLayout getKeypadLayout() {
            return ScreenViews.getKeypadLayout();
        }

        public final void setKeypadView(LinearLayout keypad) {
            ScreenViews.setKeypadLayout(keypad);
        }

        public final NewButtonVew getFifthButton() {
            return ScreenViews.getFifthButton();
        }

        public final void setFifthButtonView(NewButtonVew button) {
            ScreenViews.setFifthButton(button);
        }

        public final TextView getMemoryValueView() {
            return ScreenViews.getMemoryValueView();
        }

        public final void setMemoryValueTextView(TextView textView) {
            ScreenViews.setMemoryValueView(textView);
        }

        public final TextView getMemoryLabelView() {
            return ScreenViews.getMemoryLabelView();
        }

        public final void setMemoryLabelTextView(TextView textView) {
            ScreenViews.setMemoryLabelView(textView);
        }

        /**
         * Does nothing while the keypad is not bound; otherwise the size is read in a posted task,
         * after layout has given the keypad real dimensions.
         */
        public final void postDisplaySizeUpdate(CalcScreen act, Function0 onDisplaySizeReady) {
            View keypadLayout = getKeypadLayout();
            if (keypadLayout != null) {
                keypadLayout.post(() -> updateDisplaySize(act, onDisplaySizeReady));
            }
        }

        /**
         * Each lookup reads act.getView() again, and a null root leaves every reference null.
         */
        public final void bindViews(CalcScreen act, SharedPreferences sp) {
            View root = act.getView();
            Object frameOne = root == null ? null : root.findViewById(ViewIds.frameOne);

            // The instanceof guard stores null when the ID resolves to some other view type.
            setFrameOneView(frameOne instanceof FrameLayout ? (FrameLayout) frameOne : null);

            root = act.getView();
            setViewOneView(root == null ? null : root.findViewById(ViewIds.viewOne));

            root = act.getView();
            Object frameTwo = root == null ? null : root.findViewById(ViewIds.frameTwo);
            setFrameTwoView(frameTwo instanceof FrameLayout ? (FrameLayout) frameTwo : null);

            root = act.getView();
            setViewTwoView(root == null ? null : root.findViewById(ViewIds.viewTwo));

            root = act.getView();
            Object keypad = root == null ? null : root.findViewById(ViewIds.keypadLayout);

            setKeypadView(keypad instanceof LinearLayout ? (LinearLayout) keypad : null);

            // Every one of the 28 keypad buttons gets the screen as its touch listener; IDs not
            // found in the view are skipped.
            for (int viewId : getButtonIds()) {
                root = act.getView();
                View view = root == null ? null : root.findViewById(viewId);

                if (view != null) {
                    view.setOnTouchListener(act);
                }
            }

            root = act.getView();
            // The first four buttons are entries 0, 1, 5 and 21 of buttonIds, so they already got
            // a touch listener in the loop above.
            setFirstButtonView(root == null ? null : root.findViewById(ViewIds.keypadButton0));
            root = act.getView();
            setSecondButtonView(root == null ? null : root.findViewById(ViewIds.keypadButton1));
            root = act.getView();
            setThirdButtonView(root == null ? null : root.findViewById(ViewIds.keypadButton5));
            root = act.getView();
            setFourthButtonView(root == null ? null : root.findViewById(ViewIds.keypadButton21));
            root = act.getView();
            setFifthButtonView(root == null ? null : root.findViewById(ViewIds.fifthButton));
            root = act.getView();
            setSixthButtonView(root == null ? null : root.findViewById(ViewIds.sixthButton));
            // The fifth and sixth buttons are not in buttonIds, so their touch listeners are
            // attached here.
            View btn5 = getFifthButton();
            if (btn5 != null) {
                btn5.setOnTouchListener(act);
            }

            View btn6 = getSixthButton();
            if (btn6 != null) {
                btn6.setOnTouchListener(act);
            }

            root = act.getView();
            Object memoryLabel = root == null ? null : root.findViewById(ViewIds.memoryLabel);
            setMemoryLabelTextView(memoryLabel instanceof TextView ? (TextView) memoryLabel : null);
            root = act.getView();
            Object memoryValue = root == null ? null : root.findViewById(ViewIds.memoryValue);
            setMemoryValueTextView(memoryValue instanceof TextView ? (TextView) memoryValue : null);
            // Both memory texts start blank; restoreMemory then fills them only when a non-zero
            // memory value is stored.
            TextView memLabel = getMemoryLabelView();
            if (memLabel != null) {
                memLabel.setText("");
            }

            TextView memValue = getMemoryValueView();
            if (memValue != null) {
                memValue.setText("");
            }

            // The same preference drives both the use and the show flag of the digit dividers;
            // it defaults to true when never stored.
            boolean useDigitDividers = sp.getBoolean("use_digit_dividers", true);
            CalcScreen.digitDividers.setUseDigitDividers(useDigitDividers);
            CalcScreen.digitDividers.setShowDigitDividers(useDigitDividers);
            // The memory visibility flag defaults to false when it was never stored.
            NewDigitVew.Companion.setVizDigits(sp.getBoolean("mem_viz_flag", false));
            restoreMemory(sp);
        }

        public final void restoreMemory(SharedPreferences sp) {
            // The check is a plain string comparison with "0", so only that exact text counts as
            // empty; a missing key also reads as "0".
            if (!"0".equals(sp.getString("mem_memory_1", "0"))) {
                TextView memValue = getMemoryValueView();
                if (memValue != null) {
                    // For example, a stored "12.5" sets the value text to "12.5", the label to
                    // "MEM:" and the calculator memory to the parsed number.
                    memValue.setText(sp.getString("mem_memory_1", "0"));
                }

                TextView memLabel = getMemoryLabelView();
                if (memLabel != null) {
                    memLabel.setText("MEM:");
                }

                Calculator.instance.setMemoryValue(NumberParser.parse(sp.getString("mem_memory_1", "0")));
                // The calculator flag is set to false when a value is restored and to true when
                // none is stored.
                Calculator.instance.setMemoryIndicatorVisible(false);
            } else {
                Calculator.instance.setMemoryIndicatorVisible(true);
            }
        }

        /**
         * Removes every child view of the keypad; does nothing if the keypad was never bound.
         */
        public final void clearKeypadViews() {
            ViewGroup keypad = getKeypadLayout();
            if (keypad != null) {
                keypad.removeAllViews();
            }
        }

        /**
         * Reads each button's stored state by its view ID; the preference is read even when the
         * button is missing from the view, and only the setChecked call is skipped.
         */
        public final void restoreChecked(CalcScreen act) {
            for (int viewId : getButtonIds()) {
                boolean isChecked = ButtonStatePrefs.getButtonState(act.getContext(), viewId);
                View root = act.getView();
                NewButtonVew button = root == null ? null : root.findViewById(viewId);
                if (button != null) {
                    button.setChecked(isChecked);
                }
            }
        }

        /**
         * keepIndex is a position in buttonIds, not a view ID: keepIndex 3 leaves keypadButton3
         * alone and unchecks the other 27. A value outside 0 to 27 unchecks all of them.
         */
        public final void uncheckExcept(CalcScreen act, int keepIndex) {
            int index = 0;
            for (int viewId : getButtonIds()) {
                int currentIndex = index;
                // The index is advanced before the skip check, so positions stay lined up with the
                // array even for the kept entry.
                index = currentIndex + 1;
                if (keepIndex == currentIndex) continue;

                View root = act.getView();
                NewButtonVew button = root == null ? null : root.findViewById(viewId);
                if (button != null) {
                    button.setChecked(false);
                }
                // The stored state is cleared even when the view is not found, so the next
                // restoreChecked call shows it unchecked.
                ButtonStatePrefs.setButtonState(act.getContext(), viewId, false);
            }
        }

        public final void uncheckMainButtons(CalcScreen act) {
            int index = 0;
            for (int viewId : getButtonIds()) {
                int currentIndex = index;
                index = currentIndex + 1;
                // Buttons at indices 8, 12, 16 and 20 keep their checked state.
                if (currentIndex == 8
                        || currentIndex == 12
                        || currentIndex == 16) continue;
                // These positions are keypadButton8, keypadButton12, keypadButton16 and
                // keypadButton20.
                if (currentIndex == 20) continue;

                View root = act.getView();
                NewButtonVew button = root == null ? null : root.findViewById(viewId);
                if (button != null) {
                    button.setChecked(false);
                }

                // As in uncheckExcept, the stored state is cleared whether or not the view was
                // found.
                ButtonStatePrefs.setButtonState(act.getContext(), viewId, false);
            }
        }

        /**
         * Runs in the posted task; if the keypad reference became null in the meantime, both sizes
         * fall back to 1. A 600 by 400 keypad sets height 600 and width 400, and the callback runs
         * only after both are set.
         */
        private static final void updateDisplaySize(CalcScreen act, Function0 onDisplaySizeReady) {
            View keypad = Companion.getKeypadLayout();
            act.setDisplayHeight(keypad == null ? 1 : keypad.getHeight());

            keypad = Companion.getKeypadLayout();
            act.setDisplayWidth(keypad == null ? 1 : keypad.getWidth());

            onDisplaySizeReady.invoke();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void setMemoryLabelView(TextView textView) {
        memoryLabelView = textView;
    }

    /**
     * Returns the shared array itself, so writes through it change the order seen by every
     * index-based method.
     */
    public static final int[] getButtonIds() {
        return buttonIds;
    }

    public static final NewButtonVew getFirstButton() {
        return firstButton;
    }

    public static final void setFirstButton(NewButtonVew newButtonVew) {
        firstButton = newButtonVew;
    }

    public static final NewButtonVew getSecondButton() {
        return secondButton;
    }

    public static final void setSecondButton(NewButtonVew newButtonVew) {
        secondButton = newButtonVew;
    }

    public static final NewButtonVew getThirdButton() {
        return thirdButton;
    }

    public static final void setThirdButton(NewButtonVew newButtonVew) {
        thirdButton = newButtonVew;
    }

    public static final NewButtonVew getFourthButton() {
        return fourthButton;
    }

    public static final void setFourthButton(NewButtonVew newButtonVew) {
        fourthButton = newButtonVew;
    }

    public static final FrameLayout getFrameOne() {
        return frameOne;
    }

    public static final void setFrameOne(FrameLayout frameLayout) {
        frameOne = frameLayout;
    }

    public static final FrameLayout getFrameTwo() {
        return frameTwo;
    }

    public static final void setFrameTwo(FrameLayout frameLayout) {
        frameTwo = frameLayout;
    }

    public static final View getViewOne() {
        return viewOne;
    }

    public static final void setViewOne(View view) {
        viewOne = view;
    }

    public static final View getViewTwo() {
        return viewTwo;
    }

    public static final void setViewTwo(View view) {
        viewTwo = view;
    }

    public static final NewButtonVew getSixthButton() {
        return sixthButton;
    }

    public static final void setSixthButton(NewButtonVew newButtonVew) {
        sixthButton = newButtonVew;
    }

    public static final LinearLayout getKeypadLayout() {
        return keypadLayout;
    }

    public static final void setKeypadLayout(LinearLayout linearLayout) {
        keypadLayout = linearLayout;
    }

    public static final NewButtonVew getFifthButton() {
        return fifthButton;
    }

    public static final void setFifthButton(NewButtonVew newButtonVew) {
        fifthButton = newButtonVew;
    }

    public static final TextView getMemoryValueView() {
        return memoryValueView;
    }

    public static final void setMemoryValueView(TextView textView) {
        memoryValueView = textView;
    }

    public static final TextView getMemoryLabelView() {
        return memoryLabelView;
    }

    public static final Companion Companion = new Companion(null);

    static {
        // The order here fixes the positions used by uncheckExcept, uncheckMainButtons and the
        // four fixed buttons bound in bindViews.
        buttonIds = new int[]{
                ViewIds.keypadButton0, ViewIds.keypadButton1, ViewIds.keypadButton2, ViewIds.keypadButton3,
                ViewIds.keypadButton4, ViewIds.keypadButton5, ViewIds.keypadButton6, ViewIds.keypadButton7,
                ViewIds.keypadButton8, ViewIds.keypadButton9, ViewIds.keypadButton10, ViewIds.keypadButton11,
                ViewIds.keypadButton12, ViewIds.keypadButton13, ViewIds.keypadButton14, ViewIds.keypadButton15,
                ViewIds.keypadButton16, ViewIds.keypadButton17, ViewIds.keypadButton18, ViewIds.keypadButton19,
                ViewIds.keypadButton20, ViewIds.keypadButton21, ViewIds.keypadButton22, ViewIds.keypadButton23,
                ViewIds.keypadButton24, ViewIds.keypadButton25, ViewIds.keypadButton26, ViewIds.keypadButton27
        };
    }
}
