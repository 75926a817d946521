package com.blogspot.obvania.magma_calc;

import app.calc.Calculator;
import app.calc.NumberFormatter;
import app.calc2.ButtonStatePrefs;
import app.calc2.CalcPrefs;
import app.calc2.DividerHelper;
import app.canvas.style.StyleHub;
import app.rate.RateDialogHelper;
import app.skin3.SkinCatalog;
import app.skin3.SkinInfo;
import app.skin3.SkinResolver;
import app.vibration.SoundVibrationController;

import belterel.screenButtons.btn_view.NewButtonVew;
import belterel.screenDidits.digit_view.NewDigitVew;

import digits.DigitStyle;

import my_ads.AbstractAdFragment;
import my_ads.FragmentAds1;
import my_ads.FragmentAds2;
import my_ads.FragmentAds3;
import my_ads.FragmentAds4;

import refresh.UiRefresher;

import resources.VideoWhatsNew;
import resources.ViewIds;

import unnamed.PreferencesProvider;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Page 1 of MainActivityTab: the calculator. Each key sends its code to Calculator; the page's
 * lifecycle keeps the calculator's state, the memory, the rate counters and the key feedback.
 */
public final class CalcScreen extends Fragment implements View.OnTouchListener {
    public static final DigitDividers digitDividers = new DigitDividers();
    public static final Companion Companion = new Companion();
    private static CalcScreen instance;
    private static final char[] displayChars = new char[16];
    private int displayHeight;
    private int displayWidth;

    /** The divider switches, both set from the use_digit_dividers preference by ScreenViews. */
    public static final class DigitDividers {
        private boolean useDigitDividers = true;
        private boolean showDigitDividers = true;

        public boolean getUseDigitDividers() {
            return useDigitDividers;
        }

        public void setUseDigitDividers(boolean use) {
            useDigitDividers = use;
        }

        public boolean getShowDigitDividers() {
            return showDigitDividers;
        }

        public void setShowDigitDividers(boolean show) {
            showDigitDividers = show;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The 16 characters on the display. */
        public char[] getDisplayChars() {
            return displayChars;
        }

        /** Decimal places of a shown result. */
        public int getDecimalPlaces() {
            return 4;
        }

        /** With digit dividers the display row is not one view per typed character. */
        public boolean isAlternateLayout() {
            return digitDividers.getUseDigitDividers();
        }

        /** RateDialogHelper: a start this many hours after the last stop is a new session. */
        public int getHoursBetweenSessions() {
            return 1;
        }

        /** RateDialogHelper: more sessions than this ask for a rating... */
        public int getSessionsBeforeRate() {
            return 10;
        }

        /** ...and a refusal sets the count back by this many. */
        public int getSessionsAfterCancel() {
            // Example: the 11th session asks; a refusal leaves 8, so three more sessions pass
            // before the next ask.
            return 3;
        }
    }

    /** The page that is alive, or null. */
    public static CalcScreen current() {
        return instance;
    }

    private SharedPreferences prefs() {
        // Throws IllegalStateException when the page is detached, as requireContext does.
        return PreferencesProvider.INSTANCE.getPreferences(requireContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here until this page's onDestroy, current() returns it.
        instance = this;
        SoundVibrationController.INSTANCE.init(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.calc_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ScreenViews.Companion.bindViews(this, prefs());
        // The calculator's state is restored before the display, which reads it, is drawn.
        restoreState();
        // The display is drawn once its size is known.
        ScreenViews.Companion.postDisplaySizeUpdate(this, () -> {
            updateResultDisplay();
            return Unit.INSTANCE;
        });
        VideoWhatsNew.instance.show(requireActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, which stores the hour this start measures from.
        RateDialogHelper.INSTANCE.updateRateCounters(prefs());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on every resume so a skin or feedback setting changed while the page was hidden
        // takes effect on return.
        applySkin();
        SoundVibrationController.INSTANCE.loadPreferences(requireContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The hours between sessions count from here.
        RateDialogHelper.INSTANCE.saveCurrentHours(prefs());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the registered page clears it, so an older page destroyed after a newer one was
        // created leaves the newer one current.
        if (instance == this) instance = null;
    }

    /** Only the press starts a key; the whole gesture is consumed. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts, so a key fires once per touch. Returning true for every event
        // keeps the view's own touch handling from running.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SoundVibrationController.INSTANCE.replayLast();
            // A pressed key stays checked until Calculator unchecks it; the refresh reads it back.
            for (int id : ScreenViews.Companion.getButtonIds()) {
                // Only ids in getButtonIds are checked and stored; another view with a key tag
                // still presses its key.
                if (id == view.getId()) {
                    ((NewButtonVew) view).setChecked(true);
                    ButtonStatePrefs.setButtonState(view.getContext(), id, true);
                }
            }
            // The tag must hold an integer key code, or parseInt throws NumberFormatException.
            pressKey(Integer.parseInt(view.getTag().toString()));
        }
        return true;
    }

    /**
     * The key codes are the keys' glyphs in IconPaths.pathForIndex. The codes 26 to 31 and 36 are
     * second glyphs of backspace, sign and the memory keys; 25 and 32 open the settings and
     * history pages.
     */
    private void pressKey(int key) {
        Calculator calculator = Calculator.instance;
        // A key found among the row ids is a digit; its position in that list is what clickDigit
        // gets.
        int digit = Arrays.asList(StyleHub.INSTANCE.getRowIds()).indexOf(key);
        // The digit lookup runs first, so a code that is also in the switch is handled as a digit.
        if (digit >= 0) {
            calculator.clickDigit(this, digit);
            return;
        }
        // A code that is neither a digit nor listed does nothing.
        switch (key) {
            case 0: case 26: calculator.clickBackspace(this); break;
            case 1: case 28: calculator.clickMemoryClear(this); break;
            case 2: case 29: calculator.clickMemoryRecall(this); break;
            case 3: case 30: calculator.clickMemoryAdd(this); break;
            case 4: case 31: calculator.clickMemorySubtract(this); break;
            case 5: calculator.clickClear(this); break;
            case 6: calculator.clickAllClear(this); break;
            case 7: calculator.clickPercent(this); break;
            case 8: calculator.clickDivide(this); break;
            case 12: calculator.clickMultiply(this); break;
            case 16: calculator.clickSubtract(this); break;
            case 20: calculator.clickAdd(this); break;
            // The sign key and its two second glyphs.
            case 21: case 27: case 36: calculator.clickPlusMinus2(this); break;
            case 23: calculator.clickDot(this); break;
            case 24: calculator.clickEquals(this, true); break;
            case 33: calculator.clickSquareRoot(this); break;
            case 34: calculator.clickSquare(this); break;
            case 35: calculator.clickInverse2(this); break;
            // Settings is page index 2 and history index 0; the jump scrolls smoothly.
            case 25: case 32:
                View page = getView();
                // No jump when the page is not a direct child of a ViewPager or has no view.
                if (page != null && page.getParent() instanceof ViewPager) {
                    ((ViewPager) page.getParent()).setCurrentItem(key == 25 ? 2 : 0, true);
                }
                break;
        }
    }

    private SkinInfo currentSkin(Context context) {
        return SkinCatalog.INSTANCE.getSkinsByTag().get(SkinResolver.INSTANCE.readSkinTag(context));
    }

    /** The keys take the current skin's style map, the page its background. */
    private void applySkin() {
        Context context = requireContext();
        HashMap styles = StyleHub.INSTANCE.selectStyleMap(context, SkinResolver.INSTANCE.readSkinTag(context));
        View page = requireView();
        for (int id : ScreenViews.Companion.getButtonIds()) {
            ((NewButtonVew) page.findViewById(id)).setStyleToPaticularButton(styles);
        }
        ((NewButtonVew) page.findViewById(ViewIds.fifthButton)).setStyleToPaticularButton(styles);
        ((NewButtonVew) page.findViewById(ViewIds.sixthButton)).setStyleToPaticularButton(styles);
        page.setBackgroundResource(currentSkin(context).getBackground());
    }

    /** CalcPrefs holds what the last key left; see UiRefresher. */
    private void restoreState() {
        Context context = requireContext();
        Calculator calculator = Calculator.instance;
        CalcPrefs calcPrefs = CalcPrefs.instance;
        // CalcPrefs names differ from Calculator's: the click key is the digit count, and the
        // after-comma count is the view stack depth.
        calculator.setInput(calcPrefs.getDisplayBuffer(context));
        calculator.setCurrentValue(calcPrefs.getStackA(context));
        calculator.setPreviousValue(calcPrefs.getStackB(context));
        calculator.setPendingOperator(calcPrefs.getOperationKey(context));
        calculator.setDigitCount(calcPrefs.getClickKey(context));
        calculator.setViewStackDepth(calcPrefs.getAfterComaCount(context));
        calculator.setNegative(calcPrefs.isPlusMinus(context));
    }

    public void setDisplayHeight(int height) {
        displayHeight = height;
    }

    public void setDisplayWidth(int width) {
        displayWidth = width;
    }

    /** The digit views are as tall as the display row. */
    public int getDigitHeight() {
        return displayHeight;
    }

    public void applyDigitStyle(NewDigitVew digitView, int viewId) {
        digitView.setId(viewId);
        NewDigitVew.Companion.applyDigitStyle(DigitStyle.fromSkin(requireContext(), currentSkin(requireContext())));
    }

    private static float placesOf(View view) {
        return view.getId() == ViewIds.viewResource107 ? 1f / 3 : 1f;
    }

    /** The display's characters share its width, at least five places; a point takes a third. */
    public void refreshDigits(int extraPlaces) {
        LinearLayout display = ScreenViews.Companion.getKeypadLayout();
        if (display == null) return;
        // extraPlaces reserves room for characters not yet in the row.
        float places = extraPlaces;
        for (int i = 0; i < display.getChildCount(); i++) {
            if (display.getChildAt(i) instanceof NewDigitVew) places += placesOf(display.getChildAt(i));
        }
        // Example: "12.5" is three digits plus a third for the point, 3.33 places, raised to 5.
        // Each digit then gets a fifth of displayWidth and the point a fifteenth.
        places = Math.max(5f, places);
        for (int i = 0; i < display.getChildCount(); i++) {
            View digit = display.getChildAt(i);
            if (!(digit instanceof NewDigitVew)) continue;
            ViewGroup.LayoutParams params = digit.getLayoutParams();
            // The int cast truncates, so a few pixels may stay unused at the end of the row.
            params.width = (int) (displayWidth * placesOf(digit) / places);
            params.height = displayHeight;
            digit.setLayoutParams(params);
        }
    }

    /** The dividers between the typed digits are drawn by UiRefresher after the key. */
    public void onDigitAdded() {
    }

    /** Backspace in the divider layout: the last digit goes and the dividers move up. */
    public void removeLastDigit() {
        Calculator calculator = Calculator.instance;
        DividerHelper.instance.removeDigitDividers(requireContext(), ScreenViews.Companion.getKeypadLayout(),
                calculator.getDigitCount(), calculator.isNegative(), R.drawable.digit_divider);
    }

    /** The result is formatted into memoryText, which the history records, and shown. */
    public void showResult(double value) {
        Calculator calculator = Calculator.instance;
        calculator.setMemoryText(NumberFormatter.formatNumber(calculator.getMemoryText(), value, Companion.getDecimalPlaces()));
        UiRefresher.fillDisplayChars(calculator.getMemoryText());
        applyDisplayChars();
    }

    /** Keeps the memory for the next start; "0" means none (ScreenViews.restoreMemory). */
    public void showMemory(String text) {
        // commit writes before returning, so the memory is kept even if the process ends right
        // after.
        prefs().edit().putString("mem_memory_1", text).commit();
    }

    /** Rebuilds the display row from displayChars: digits, "-", ".", "E" and "I" for Infinity. */
    public void applyDisplayChars() {
        LinearLayout display = ScreenViews.Companion.getKeypadLayout();
        if (display == null) return;
        // The row is rebuilt every time, so no view is left over from a longer previous number.
        display.removeAllViews();
        for (char c : displayChars) {
            // The place in this string is the character's NewDigitVew code; code 11 is not shown.
            int digit = "0123456789E?I-.".indexOf(c);
            if (digit < 0 || c == '?') continue;
            NewDigitVew digitView = new NewDigitVew(requireContext());
            digitView.setDigit(digit);
            display.addView(digitView);
            // The id marks a minus or a point; placesOf reads the point's id to give it a third of
            // a place.
            applyDigitStyle(digitView, digit == 13 ? ViewIds.viewResource113
                    : digit == 14 ? ViewIds.viewResource107 : ViewIds.viewResource110);
        }
        // Widths are set only after every view is added, because each width depends on the total.
        refreshDigits(0);
    }

    /** After a history row was sent to memory (preference mem_memory_1). */
    public void updateMemoryIndicator() {
        ScreenViews.Companion.restoreMemory(prefs());
    }

    /** After a history row was sent to the screen; a typed number stays. */
    public void updateResultDisplay() {
        Calculator calculator = Calculator.instance;
        // Empty input means no number is being typed, so the current value is shown as a result.
        if (calculator.getInput().equals("")) {
            showResult(calculator.getCurrentValue());
        } else {
            UiRefresher.fillDisplayChars(calculator.getInput());
            applyDisplayChars();
        }
        UiRefresher.instance.refresh(this);
    }

    /** MainActivityTab calls these for the ad fragments of the other pages. */
    public void resumeAds() {
        // Only ad fragments that currently exist are called.
        for (AbstractAdFragment fragment : adFragments()) fragment.onResume();
    }

    public void pauseAds() {
        for (AbstractAdFragment fragment : adFragments()) fragment.onPause();
    }

    private static List<AbstractAdFragment> adFragments() {
        List<AbstractAdFragment> fragments = new ArrayList<>();
        for (AbstractAdFragment fragment : new AbstractAdFragment[]{FragmentAds1.locator.getInstance(),
                FragmentAds2.locator.getInstance(), FragmentAds3.locator.getInstance(), FragmentAds4.locator.getInstance()}) {
            // A page not yet created has no instance and is left out.
            if (fragment != null) fragments.add(fragment);
        }
        return fragments;
    }
}
