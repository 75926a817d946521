/*
 * Drives the calculator page of MainActivityTab under Robolectric by touching keys found through
 * their tags. It then checks the input, result, display row, memory views, history, rate counters
 * and the what's-new dialog. Each press idles the main looper, so a key's work is done before the
 * next key. Calculator's static state is reset before each test. restart tears the activity down
 * and builds a new one, to check what the preferences carry over.
 */
package com.blogspot.obvania.magma_calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calc.Calculator;
import app.calc.ui.AppConfig;
import belterel.screenDidits.digit_view.NewDigitVew;
import resources.ViewIds;
import whatsnew.WhatsNewDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The calculator page in MainActivityTab, driven by presses on its keys. */
@RunWith(RobolectricTestRunner.class)
public class CalcPageTest {
    // Key codes: the keys' glyphs in IconPaths.pathForIndex.
    private static final int BACKSPACE = 0, MC = 1, MR = 2, M_PLUS = 3, M_MINUS = 4, CLEAR = 5,
            CLEAR_ENTRY = 6, PERCENT = 7, DIVIDE = 8, MULTIPLY = 12, SUBTRACT = 16, ADD = 20,
            SIGN = 21, POINT = 23, EQUALS = 24, ROOT = 33, SQUARE = 34;
    /**
     * Key codes of the digits 0 to 9, indexed by digit. For example, DIGITS[5] is 14.
     */
    private static final int[] DIGITS = {22, 17, 18, 19, 13, 14, 15, 9, 10, 11};

    /**
     * These are the preferences the page writes to and the rate and what's-new tests seed.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private ActivityController<MainActivityTab> controller;
    private View page;

    @Before
    public void setUp() throws Exception {
        // Calculator keeps its numbers in static fields, which outlive each test's activity.
        Calculator.instance.reset();
        Calculator.instance.setMemoryValue(0);
        start();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivityTab.class).setup();
        // Runs the work that setup posted, so that CalcScreen.current() has a view.
        shadowOf(Looper.getMainLooper()).idle();
        page = CalcScreen.current().requireView();
    }

    private void restart() {
        // A full teardown, so that the next start reads its state back the way a new activity
        // would.
        controller.pause().stop().destroy();
        start();
    }

    private void press(int... keys) {
        for (int key : keys) {
            // Each key carries its key code as a string tag; for example, equals has the tag "24".
            View view = page.findViewWithTag(String.valueOf(key));
            // Only ACTION_DOWN is sent, so each key must act on the down touch.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void type(String number) {
        for (char c : number.toCharArray()) {
            // Maps '0' to '9' through DIGITS and '.' to POINT. Any other character falls outside
            // the array; for example, '-' gives index -3.
            press(c == '.' ? POINT : DIGITS[c - '0']);
        }
    }

    /** The ids of the display row's character views, left to right; a divider gives -1. */
    private List<Integer> display() {
        LinearLayout row = page.findViewById(ViewIds.keypadLayout);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            // Dividers are views of other types, so they show as -1.
            ids.add(child instanceof NewDigitVew ? child.getId() : -1);
            // Every digit view must also have been given a positive width.
            if (child instanceof NewDigitVew) assertTrue(child.getLayoutParams().width > 0);
        }
        return ids;
    }

    private String result() {
        return Calculator.instance.getMemoryText();
    }

    // The ids that CalcScreen.applyDigitStyle gives a digit, the point and the minus.
    private static final int D = ViewIds.viewResource110, P = ViewIds.viewResource107, M = ViewIds.viewResource113;

    @Test
    public void digitsPointAndSignShowAsDigitViewsWithDividers() {
        type("12.5");
        press(SIGN);
        assertEquals("-12.5", Calculator.instance.getInput());
        // The minus view leads and the point takes its own place: minus, 1, 2, point, 5, with no
        // divider among so few digits.
        assertEquals(List.of(M, D, D, P, D), display());
        press(CLEAR);
        type("1234567");
        // Dividers group the seven digits in threes from the right: 1, 234, 567.
        assertEquals(List.of(D, -1, D, D, D, -1, D, D, D), display());
        press(BACKSPACE);
        // Backspace leaves 123456, split into 123 and 456.
        assertEquals(List.of(D, D, D, -1, D, D, D), display());
    }

    @Test
    public void binaryOperatorsAndEqualsGiveTheResult() {
        type("12");
        press(ADD);
        type("3");
        press(MULTIPLY);
        type("2");
        press(SUBTRACT);
        type("6");
        press(DIVIDE);
        type("8");
        // The keys are applied left to right with no precedence: 12 + 3 = 15, × 2 = 30, − 6 = 24,
        // ÷ 8 = 3.
        press(EQUALS);
        assertEquals("3", result());
        // The result is on the display: "3".
        assertEquals(List.of(D), display());
        type("0.1");
        press(ADD);
        type("0.2");
        press(EQUALS);
        // 0.1 + 0.2 must read "0.3", not the double sum 0.30000000000000004.
        assertEquals("0.3", result());
    }

    @Test
    public void percentRootSquareClearsAndBackspace() {
        type("200");
        press(ADD);
        type("10");
        press(PERCENT);
        // Percent takes the typed 10 as a percent of 200, so the result is 200 + 20 = 220.
        assertEquals("220", result());
        type("9");
        press(ROOT);
        // Root and square act on the typed number with no equals: √9 = 3 and 4² = 16.
        assertEquals("3", result());
        type("4");
        press(SQUARE);
        assertEquals("16", result());
        // CE drops the typed number only; C drops the pending sum too.
        type("12");
        press(ADD);
        type("5");
        press(CLEAR_ENTRY);
        type("3");
        press(EQUALS);
        // CE dropped the 5, so 12 + 3 = 15.
        assertEquals("15", result());
        type("7");
        press(ADD, CLEAR);
        type("123");
        press(BACKSPACE, EQUALS);
        // C dropped the pending "7 +", and backspace cut 123 to 12, so equals gives 12 alone.
        assertEquals("12", result());
    }

    @Test
    public void memoryKeysAndTheMemoryLabel() {
        TextView label = page.findViewById(ViewIds.memoryLabel);
        TextView value = page.findViewById(ViewIds.memoryValue);
        type("5");
        press(M_PLUS);
        assertEquals("MEM:", label.getText().toString());
        assertEquals("5", value.getText().toString());
        type("2");
        press(M_MINUS);
        // M− takes the typed 2 from the stored 5, leaving 3.
        assertEquals("3", value.getText().toString());
        assertEquals(View.VISIBLE, value.getVisibility());
        press(CLEAR, MR);
        // After C, MR puts the stored 3 on the display as one digit view.
        assertEquals(List.of(D), display());
        press(MULTIPLY);
        type("4");
        press(EQUALS);
        // The recalled 3 times 4 gives 12.
        assertEquals("12", result());
        // The memory outlives a restart.
        restart();
        assertEquals("3", ((TextView) page.findViewById(ViewIds.memoryValue)).getText().toString());
        press(MC);
        label = page.findViewById(ViewIds.memoryLabel);
        assertEquals("", label.getText().toString());
        // MC stores "0" under mem_memory_1 rather than removing the key.
        assertEquals("0", prefs.getString("mem_memory_1", null));
    }

    @Test
    public void aRecalledNumberGoesOnAsTyped() {
        type("5");
        press(M_PLUS, CLEAR, MR);
        type("3");
        // The typed 3 is appended to the recalled 5, making 53 on two digit views.
        assertEquals(List.of(D, D), display());
        press(ADD);
        type("1");
        press(EQUALS);
        // 53 + 1 = 54.
        assertEquals("54", result());
        press(MC);
        type("2.5");
        press(M_PLUS, CLEAR, MR, POINT);
        type("1");
        // A point and a digit after MR extend the recalled 2.5 to 2.51.
        assertEquals("2.51", Calculator.instance.getInput());
    }

    @Test
    public void eachCalculationAddsAHistoryLineThatSurvivesARestart() {
        // History is cleared so that only this test's lines are checked.
        AppConfig.INSTANCE.clear(page.getContext());
        type("12");
        press(ADD);
        type("3");
        press(EQUALS);
        type("9");
        press(ROOT);
        List<String> history = AppConfig.INSTANCE.getHistory();
        // A binary sum is written with its operator and result, and a root as the number, the root
        // sign and the result.
        assertEquals(List.of("12 + 3 = 15", "9 √ = 3"), history);
        restart();
        history.clear(); // a new process starts with none in memory
        // Registering the new activity must refill the emptied list from storage.
        AppConfig.INSTANCE.register(controller.get());
        assertEquals(List.of("12 + 3 = 15", "9 √ = 3"), AppConfig.INSTANCE.getHistory());
    }

    @Test
    public void divideByZeroAndTooLongAnEntry() {
        type("5");
        press(DIVIDE);
        type("0");
        press(EQUALS);
        assertEquals("Infinity", result());
        // The result reads "Infinity", yet the display row holds a single digit view.
        assertEquals(List.of(D), display());
        type("123456789012345");
        // Input stops at 14 digits, so the fifteenth digit is dropped.
        assertEquals("12345678901234", Calculator.instance.getInput());
    }

    @Test
    public void rateCountersMoveAsRateDialogHelperSays() {
        controller.pause().stop().destroy();
        // commit writes synchronously, so both values are in place before the new start reads
        // them.
        prefs.edit().putInt("save_session_count", 10).putInt("save_time_for_different", 0).commit();
        start();
        assertEquals(11, prefs.getInt("save_session_count", 0));
        // The start counts one more session, from 10 to 11, and that count sets the rate flag.
        assertTrue(prefs.getBoolean("save_need_rate_according_counters", false));
        // A start within the hours between sessions counts no new session.
        restart();
        assertEquals(11, prefs.getInt("save_session_count", 0));
        // Instead, the restart stores a positive time.
        assertTrue(prefs.getInt("save_time_for_different", 0) > 0);
    }

    @Test
    public void whatsNewShowsAtTheFirstStartAndNotAgainAfterOk() throws Exception {
        // WhatsNewDialog keeps a static shown flag that outlives activities, so reflection resets
        // it to mimic a fresh process.
        java.lang.reflect.Field shown = WhatsNewDialog.class.getDeclaredField("shown");
        shown.setAccessible(true);
        shown.set(null, false);
        // Removing the saved version makes this start look like the first one.
        prefs.edit().remove("save_old_version_2").commit();
        int before = ShadowDialog.getShownDialogs().size();
        restart();
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The what's-new dialog is the one that holds the video view.
        assertNotNull(dialog.findViewById(ViewIds.videoView));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The next process start.
        shown.set(null, false);
        restart();
        // No new dialog appears, because pressing OK kept it from showing again.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
    }
}
