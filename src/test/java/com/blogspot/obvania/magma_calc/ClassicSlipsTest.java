/*
 * Each test pins down one calculator edge case. These are digits typed after memory recall, memory
 * keys pressed with only a minus entered, pausing on a lone minus, divider placement after a
 * minus, a single restart when two settings change together, and the images for comma and minus.
 * All tests use the shared helpers of ClassicCalculatorTest.
 */
package com.blogspot.obvania.magma_calc;

import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.display;
import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.image;
import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.memory;
import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.press;
import static com.blogspot.obvania.magma_calc.ClassicCalculatorTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The slips mended in Magma_Calc_Activity, one test each. */
@RunWith(RobolectricTestRunner.class)
public class ClassicSlipsTest {

  @Test
  public void digitsAfterMemoryRecallExtendTheRecalledNumber() {
    Magma_Calc_Activity a = start().get();
    // Trace: 12 M+ stores 12, C clears, MR shows 12, and the 3 that follows extends it to 123
    // instead of starting a new number.
    press(a, "12PCR3");
    assertEquals("123", display(a));
    press(a, "+1=");
    assertEquals("124", display(a));
    // X empties memory first, so M+ stores 1.5 rather than adding to 12. MR recalls 1.5, the "."
    // is ignored because the number already has a point, and +1= gives 2.5.
    press(a, "XC1.5PCR.+1=");
    assertEquals("2.5", display(a));
    // the typing state of an entry that MR replaces does not stay: a comma, a lone minus
    press(a, "XC5PC1.5R.5+1=");
    assertEquals("6.5", display(a));
    // After a lone minus, MR still gives 5 rather than -5, so ".5" and +1 again reach 6.5.
    press(a, "C~R.5+1=");
    assertEquals("6.5", display(a));
  }

  @Test
  public void memoryKeysRefuseALoneMinusAndClearTheSign() {
    Magma_Calc_Activity a = start().get();
    // M+ with only a minus typed leaves the memory empty.
    press(a, "~P");
    assertEquals("", memory(a));
    press(a, "5P");
    // The minus survives the refused M+, so 5 M+ stores -5.
    assertEquals("MEM :-5", memory(a));
    press(a, "7+1=");
    // 7 gives 8 rather than -6, so the sign does not carry into the next entry.
    assertEquals("8", display(a));
  }

  @Test
  public void aLoneMinusAtPauseIsNotSaved() {
    ActivityController<Magma_Calc_Activity> c = start();
    press(c.get(), "~");
    // Pause and resume go through the saved state, and a lone minus is not restored from it.
    c.pause().resume();
    assertEquals("", display(c.get()));
  }

  @Test
  public void noDividerShowsRightAfterTheMinus() {
    Magma_Calc_Activity a = start().get();
    press(a, "~123");
    assertEquals("-123", display(a));
    press(a, "4");
    // The divider comes after the first digit (-1 234), not after the sign.
    assertEquals("-1 234", display(a));
    press(a, "<");
    assertEquals("-123", display(a));
    press(a, "C0-123456=");
    // A computed negative result is grouped the same way as a typed one.
    assertEquals("-123 456", display(a));
  }

  @Test
  public void oneRestartWhenFullScreenAndLayoutBothChanged() {
    ActivityController<Magma_Calc_Activity> c = start();
    // Both settings change before the same resume.
    PreferenceManager.getDefaultSharedPreferences(c.get()).edit()
        .putBoolean("mem_full_screen_flag", false).putInt("mem_work_mode", 2).commit();
    c.pause().resume();
    assertNotNull(shadowOf(c.get()).getNextStartedActivity());
    // The second read is null, so the resume asked for exactly one restart.
    assertNull(shadowOf(c.get()).getNextStartedActivity());
  }

  @Test
  public void commaAndMinusImagesFollowTheirOwnVizFlags() {
    Magma_Calc_Activity a = start().get();
    // The flags are set as fields directly, so no menu is involved.
    a.digit_color_coma_flag = true;
    a.digit_color_minus_flag = true;
    press(a, "~.");
    LinearLayout row = a.findViewById(R.id.ll_digit_for_inflate);
    assertEquals("calc_viz_minus", image(row.getChildAt(0)));
    // "~." shows minus, zero and comma, so a zero is put before a point typed first.
    assertEquals("calc_000", image(row.getChildAt(1)));
    assertEquals("calc_viz_coma", image(row.getChildAt(2)));
  }
}
