/*
 * Checks the classic menu, history and about screens by clicking views found by their visible text
 * and following the intents those clicks start. The menu test is a round trip. The calculator
 * opens the menu, the menu writes its choices to the default shared preferences, and on resume the
 * calculator starts a new instance of itself, which must show the new flags and layout. press and
 * display come from ClassicCalculatorTest.
 */
package com.blogspot.obvania.magma_calc;

import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.display;
import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClassicScreensTest {

  static void click(Activity a, String label) {
    ArrayList<View> found = new ArrayList<>();
    // findViewsWithText matches a case-insensitive substring, so "Append" also finds "Append 2";
    // get(0) takes the first match in traversal order and throws when nothing matches.
    a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }

  static boolean fullScreen(Activity a) {
    // Only the full-screen bit of the window flags is tested.
    return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
  }

  @Test
  public void menuChoicesAreStoredAndReadBackByTheCalculator() {
    ActivityController<Magma_Calc_Activity> calc = ClassicCalculatorTest.start();
    assertTrue(fullScreen(calc.get()));
    click(calc.get(), "Menu");
    // getNextStartedActivity removes the recorded intent, so each intent can be read once.
    Intent next = shadowOf(calc.get()).getNextStartedActivity();
    assertEquals(MyMenuActivity.class.getName(), next.getComponent().getClassName());

    MyMenuActivity menu = Robolectric.buildActivity(MyMenuActivity.class, next).setup().get();
    menu.findViewById(R.id.radio_set_economic_mode).performClick();
    menu.findViewById(R.id.checkBox_digit_dividers).performClick();
    menu.findViewById(R.id.checkBox_full_screen).performClick();
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(menu);
    // The defaults passed to the getters differ from the expected values (1 against 5, true
    // against false), so these asserts pass only if the clicks really wrote the keys.
    assertEquals(5, sp.getInt("mem_work_mode", 1));
    assertFalse(sp.getBoolean("use_digit_dividers", true));
    assertFalse(sp.getBoolean("mem_full_screen_flag", true));

    // back from the menu, the calculator restarts itself with the new layout and flags
    calc.pause().resume();
    // The intent recorded during resume is used to build the new calculator, just as the restart
    // would launch it.
    Intent restart = shadowOf(calc.get()).getNextStartedActivity();
    Magma_Calc_Activity again = Robolectric.buildActivity(Magma_Calc_Activity.class, restart).setup().get();
    assertFalse(fullScreen(again));
    ArrayList<View> engineering = new ArrayList<>();
    again.getWindow().getDecorView().findViewsWithText(engineering, "sin", View.FIND_VIEWS_WITH_TEXT);
    // No view shows "sin", so the chosen layout has no engineering keys.
    assertTrue(engineering.isEmpty());
    press(again, "1234");
    // With dividers off, four digits show without a space.
    assertEquals("1234", display(again));
  }

  @Test
  public void historyAppendsAndClears() {
    HistoryList history = Robolectric.buildActivity(HistoryList.class).setup().get();
    TextView text = history.findViewById(R.id.tv_history_main);
    click(history, "Append");
    click(history, "Append 2");
    // Each button appends one line: the first ends in \n and the second in \r\n.
    assertEquals("1234567890\n123456789\r\n", text.getText().toString());
    click(history, "Clear");
    assertEquals("", text.getText().toString());
  }

  @Test
  public void aboutScreenOpensFromTheMenu() {
    MyMenuActivity menu = Robolectric.buildActivity(MyMenuActivity.class).setup().get();
    click(menu, "About");
    Intent next = shadowOf(menu).getNextStartedActivity();
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
    assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
  }
}
