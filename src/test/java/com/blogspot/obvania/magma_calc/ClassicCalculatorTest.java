/*
 * Drives the classic calculator activity in Robolectric by clicking its numbered key views and
 * reading the display row and memory labels back as plain strings. press turns each character into
 * a box number through BOXES and clicks the view with the matching resource name. display rebuilds
 * the number from the drawable names of the row's visible children, so assertions compare short
 * text. start gives each test a freshly set-up activity, and the other classic test classes reuse
 * all four helpers.
 */
package com.blogspot.obvania.magma_calc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClassicCalculatorTest {

  // the keys by box number, CheckBoxButton_00 to _24: < backspace, X MC, R MR, P M+, M M-,
  // C, E CE, ~ plus/minus
  static final String BOXES = "<XRPMCE%/789*456-123+~0.=";

  static void press(Activity a, String keys) {
    for (char k : keys.toCharArray()) {
      // The box number is the character's index in BOXES, padded to two digits: '7' sits at index
      // 9 and gives CheckBoxButton_09. A character absent from BOXES gives -1, a name that matches
      // no key.
      String box = String.format("CheckBoxButton_%02d", BOXES.indexOf(k));
      a.findViewById(a.getResources().getIdentifier(box, "id", a.getPackageName())).performClick();
    }
  }

  static String image(View v) {
    // Robolectric's shadow keeps the resource id the background drawable was built from, so a
    // view's image is compared by its entry name, such as calc_004.
    return v.getResources().getResourceEntryName(shadowOf(v.getBackground()).getCreatedFromResId());
  }

  /** The display row as text: one symbol per shown view, a space for a divider, v before a viz image. */
  static String display(Activity a) {
    LinearLayout row = a.findViewById(R.id.ll_digit_for_inflate);
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < row.getChildCount(); i++) {
      if (row.getChildAt(i).getVisibility() != View.VISIBLE) continue;
      // Trace: calc_004 becomes 004 and then 4 once the "00" pieces are dropped; calc_viz_coma
      // becomes vcoma and then "v.". 00_infinity is replaced before the general "00" removal; in
      // the other order it would come out as "infinity".
      String name = image(row.getChildAt(i)).replace("calc_", "").replace("viz_", "v");
      s.append(name.replace("00_infinity", "Inf").replace("color_digit_divider_01", " ")
          .replace("coma", ".").replace("minus", "-").replace("00", "").replace("_", ""));
    }
    return s.toString();
  }

  static ActivityController<Magma_Calc_Activity> start() {
    return Robolectric.buildActivity(Magma_Calc_Activity.class).setup();
  }

  static String memory(Activity a) {
    // Appending the empty string makes the two CharSequences join as a String, so the label "MEM
    // :" and the value 12 give "MEM :12".
    return ((TextView) a.findViewById(R.id.tv_mem_name_1)).getText() + ""
        + ((TextView) a.findViewById(R.id.tv_memory_1)).getText();
  }

  @Test
  public void typingDigitsAddsOneImagePerDigitWithDividersFromTheFourth() {
    Magma_Calc_Activity a = start().get();
    press(a, "123");
    assertEquals("123", display(a));
    press(a, "4");
    LinearLayout row = a.findViewById(R.id.ll_digit_for_inflate);
    // Four digits give five children, because a divider follows the first digit, as in 1 234.
    assertEquals(5, row.getChildCount());
    assertEquals("calc_001", image(row.getChildAt(0)));
    assertEquals("color_digit_divider_01", image(row.getChildAt(1)));
    assertEquals("calc_004", image(row.getChildAt(4)));
    press(a, "5678.9");
    assertEquals("12 345 678.9", display(a));
  }

  @Test
  public void operationsShowTheirResults() {
    Magma_Calc_Activity a = start().get();
    press(a, "12+3=");
    assertEquals("15", display(a));
    press(a, "*2=");
    assertEquals("30", display(a));
    press(a, "/4=");
    assertEquals("7.5", display(a));
    press(a, "-10=");
    assertEquals("-2.5", display(a));
    // 200 + 10% shows 220, so the percent is taken of the first operand.
    press(a, "C200+10%");
    assertEquals("220", display(a));
    // E clears only the entry 3 and leaves 5 + pending, which is why 4= then gives 9.
    press(a, "C5+3E");
    assertEquals("", display(a));
    press(a, "4=");
    assertEquals("9", display(a));
    press(a, "C12345<");
    assertEquals("1 234", display(a));
    press(a, "<<=");
    assertEquals("12", display(a));
  }

  @Test
  public void memoryKeysKeepTheValueAndTheLabel() {
    Magma_Calc_Activity a = start().get();
    press(a, "12P");
    assertEquals("MEM :12", memory(a));
    press(a, "C5M");
    assertEquals("MEM :7", memory(a));
    press(a, "CR");
    assertEquals("7", display(a));
    press(a, "+1=");
    assertEquals("8", display(a));
    press(a, "X");
    assertEquals("", memory(a));
  }

  @Test
  public void divisionByZeroShowsInfinity() {
    Magma_Calc_Activity a = start().get();
    press(a, "5/0=");
    assertEquals("Inf", display(a));
  }
}
