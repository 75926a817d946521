package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Activity that shows the calculator value as a row of symbol images, one ImageView per symbol,
 * added to main_screen.
 */
public class Magma_Calc_Activity extends Activity {

    /**
     * Must be set before addPictureOnScreen1 runs, because every drawn symbol is added here. Views
     * are only ever appended, so symbols appear in slot order a06 through a15.
     */
    LinearLayout main_screen;

    // when a flag is set, the matching symbol is drawn with its "viz" image
    boolean digit_color_0_flag = false;
    boolean digit_color_1_flag = false;
    boolean digit_color_2_flag = false;
    boolean digit_color_3_flag = false;
    boolean digit_color_4_flag = false;
    boolean digit_color_5_flag = false;
    boolean digit_color_6_flag = false;
    boolean digit_color_7_flag = false;
    boolean digit_color_8_flag = false;
    boolean digit_color_9_flag = false;
    boolean digit_color_minus_flag = false;
    boolean digit_color_coma_flag = false;

    /**
     * Goes up by one for each symbol image drawn, including the decimal point, minus and 'E'. This
     * method never resets it, so it keeps counting across calls.
     */
    int click_count = 0;
    // counts symbols drawn after the decimal point (0 until a point is drawn)
    int click_after_coma_count = 0;
    /**
     * Set true once any slot holds 'E'. This method never sets it back to false.
     */
    boolean exponenta_flag = false;

    char a06;
    char a07;
    char a08;
    char a09;
    char a10;
    char a11;
    char a12;
    char a13;
    char a14;
    char a15;

    /**
     * Set false whenever a slot holds '.'. This method never sets it back to true.
     */
    boolean comaFlag=true;

    // draws the symbols a06..a15 on main_screen, one ImageView per symbol
    public void addPictureOnScreen1(View view) { // представить img на экране по id

        // 06 symbol
        if (a06=='E') {
            // Every slot follows the same pattern: the char is tested against each symbol in turn,
            // and it can equal at most one. So each slot adds zero or one view, and at most ten
            // views are added per call.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            // 'E' has no "viz" variant, so it is always drawn with the same image whatever the
            // digit_color flags say.
            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            // click_count is raised before my_set_id is called, so my_set_id sees the count that
            // already includes this view.
            click_count++;
            // The count after the point only grows once a point has been drawn, since it is 0
            // until then. For "1.25", the '.' sets it to 1, then '2' raises it to 2 and '5' to 3.
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            // Stays true for the rest of the call and after it, even if later slots hold plain
            // digits.
            exponenta_flag=true;

        }

        // The digit_color flags work per symbol, not per slot. Setting digit_color_0_flag turns
        // every '0' in a06 to a15 to its viz image.
        boolean draw_NNN = (a06 == '0');
        if (draw_NNN) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            // Chooses the plain or viz image from the flag at the moment of drawing. Changing the
            // flag later does not redraw views that are already added.
            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            // A 0 is counted like any other symbol. Leading zeros also raise click_count and,
            // after a point, click_after_coma_count.
            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one = (a06 == '1');
        if (draw_NNN_one) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two = (a06 == '2');
        if (draw_NNN_two) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three = (a06 == '3');
        if (draw_NNN_three) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four = (a06 == '4');
        if (draw_NNN_four) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five = (a06 == '5');
        if (draw_NNN_five) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six = (a06 == '6');
        if (draw_NNN_six) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven = (a06 == '7');
        if (draw_NNN_seven) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight = (a06 == '8');
        if (draw_NNN_eight) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine = (a06 == '9');
        if (draw_NNN_nine) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        // The point is the only symbol that does not use the "> 0" rule for
        // click_after_coma_count.
        boolean draw_NNN_coma = (a06 == '.');
        if (draw_NNN_coma) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            // Only the first point moves the count from 0 to 1. A later point finds it above 0 and
            // leaves it unchanged, so "1.2.3" ends with 3, not 4.
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            // Cleared on every point, not only the first one.
            comaFlag=false;
        }

        // The minus sign counts as a symbol. If it comes after a point, it also raises
        // click_after_coma_count, just like a digit.
        boolean draw_NNN_minus = (a06 == '-');
        if (draw_NNN_minus) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 07 symbol
        if (a07=='E') {
            // Slot a07 repeats the a06 logic. The counters carry over from slot to slot, so a
            // point in an earlier slot makes every later symbol raise click_after_coma_count.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            // Several 'E' chars in one value each draw an image and each count as a click. The
            // flag is simply set true again.
            exponenta_flag=true;

        }

        boolean draw_NNN_0 = (a07 == '0');
        if (draw_NNN_0) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0 = (a07 == '1');
        if (draw_NNN_one_0) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0 = (a07 == '2');
        if (draw_NNN_two_0) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0 = (a07 == '3');
        if (draw_NNN_three_0) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0 = (a07 == '4');
        if (draw_NNN_four_0) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0 = (a07 == '5');
        if (draw_NNN_five_0) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0 = (a07 == '6');
        if (draw_NNN_six_0) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0 = (a07 == '7');
        if (draw_NNN_seven_0) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0 = (a07 == '8');
        if (draw_NNN_eight_0) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0 = (a07 == '9');
        if (draw_NNN_nine_0) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0 = (a07 == '.');
        if (draw_NNN_coma_0) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            // Same first-point-only rule as in slot a06. If the point was already drawn in an
            // earlier slot, this leaves the count as it is.
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }
        
        boolean draw_NNN_minus_0 = (a07 == '-');
        if (draw_NNN_minus_0) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 08 symbol
        if (a08=='E') {
            // Slot a08 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_8 = (a08 == '0');
        if (draw_NNN_0_0_8) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_8 = (a08 == '1');
        if (draw_NNN_one_0_0_8) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_8 = (a08 == '2');
        if (draw_NNN_two_0_0_8) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_8 = (a08 == '3');
        if (draw_NNN_three_0_0_8) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_8 = (a08 == '4');
        if (draw_NNN_four_0_0_8) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_8 = (a08 == '5');
        if (draw_NNN_five_0_0_8) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_8 = (a08 == '6');
        if (draw_NNN_six_0_0_8) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_8 = (a08 == '7');
        if (draw_NNN_seven_0_0_8) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_8 = (a08 == '8');
        if (draw_NNN_eight_0_0_8) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_8 = (a08 == '9');
        if (draw_NNN_nine_0_0_8) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_8 = (a08 == '.');
        if (draw_NNN_coma_0_0_8) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            // A point in this slot starts click_after_coma_count only if no earlier slot, or
            // earlier call, has already started it.
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_8 = (a08 == '-');
        if (draw_NNN_minus_0_0_8) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 09 symbol
        if (a09=='E') {
            // Slot a09 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_9 = (a09 == '0');
        if (draw_NNN_0_0_9) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_9 = (a09 == '1');
        if (draw_NNN_one_0_0_9) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_9 = (a09 == '2');
        if (draw_NNN_two_0_0_9) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_9 = (a09 == '3');
        if (draw_NNN_three_0_0_9) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_9 = (a09 == '4');
        if (draw_NNN_four_0_0_9) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_9 = (a09 == '5');
        if (draw_NNN_five_0_0_9) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_9 = (a09 == '6');
        if (draw_NNN_six_0_0_9) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_9 = (a09 == '7');
        if (draw_NNN_seven_0_0_9) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_9 = (a09 == '8');
        if (draw_NNN_eight_0_0_9) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_9 = (a09 == '9');
        if (draw_NNN_nine_0_0_9) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_9 = (a09 == '.');
        if (draw_NNN_coma_0_0_9) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_9 = (a09 == '-');
        if (draw_NNN_minus_0_0_9) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 10 symbol
        if (a10=='E') {
            // Slot a10 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_10 = (a10 == '0');
        if (draw_NNN_0_0_10) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_10 = (a10 == '1');
        if (draw_NNN_one_0_0_10) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_10 = (a10 == '2');
        if (draw_NNN_two_0_0_10) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_10 = (a10 == '3');
        if (draw_NNN_three_0_0_10) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_10 = (a10 == '4');
        if (draw_NNN_four_0_0_10) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_10 = (a10 == '5');
        if (draw_NNN_five_0_0_10) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_10 = (a10 == '6');
        if (draw_NNN_six_0_0_10) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_10 = (a10 == '7');
        if (draw_NNN_seven_0_0_10) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_10 = (a10 == '8');
        if (draw_NNN_eight_0_0_10) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_10 = (a10 == '9');
        if (draw_NNN_nine_0_0_10) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_10 = (a10 == '.');
        if (draw_NNN_coma_0_0_10) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_10 = (a10 == '-');
        if (draw_NNN_minus_0_0_10) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 11 symbol
        if (a11=='E') {
            // Slot a11 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_11 = (a11 == '0');
        if (draw_NNN_0_0_11) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_11 = (a11 == '1');
        if (draw_NNN_one_0_0_11) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_11 = (a11 == '2');
        if (draw_NNN_two_0_0_11) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_11 = (a11 == '3');
        if (draw_NNN_three_0_0_11) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_11 = (a11 == '4');
        if (draw_NNN_four_0_0_11) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_11 = (a11 == '5');
        if (draw_NNN_five_0_0_11) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_11 = (a11 == '6');
        if (draw_NNN_six_0_0_11) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_11 = (a11 == '7');
        if (draw_NNN_seven_0_0_11) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_11 = (a11 == '8');
        if (draw_NNN_eight_0_0_11) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_11 = (a11 == '9');
        if (draw_NNN_nine_0_0_11) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_11 = (a11 == '.');
        if (draw_NNN_coma_0_0_11) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_11 = (a11 == '-');
        if (draw_NNN_minus_0_0_11) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 12 symbol
        if (a12=='E') {
            // Slot a12 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_12 = (a12 == '0');
        if (draw_NNN_0_0_12) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_12 = (a12 == '1');
        if (draw_NNN_one_0_0_12) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_12 = (a12 == '2');
        if (draw_NNN_two_0_0_12) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_12 = (a12 == '3');
        if (draw_NNN_three_0_0_12) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_12 = (a12 == '4');
        if (draw_NNN_four_0_0_12) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_12 = (a12 == '5');
        if (draw_NNN_five_0_0_12) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_12 = (a12 == '6');
        if (draw_NNN_six_0_0_12) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_12 = (a12 == '7');
        if (draw_NNN_seven_0_0_12) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_12 = (a12 == '8');
        if (draw_NNN_eight_0_0_12) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_12 = (a12 == '9');
        if (draw_NNN_nine_0_0_12) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_12 = (a12 == '.');
        if (draw_NNN_coma_0_0_12) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_12 = (a12 == '-');
        if (draw_NNN_minus_0_0_12) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 13 symbol
        if (a13=='E') {
            // Slot a13 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_13 = (a13 == '0');
        if (draw_NNN_0_0_13) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_13 = (a13 == '1');
        if (draw_NNN_one_0_0_13) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_13 = (a13 == '2');
        if (draw_NNN_two_0_0_13) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_13 = (a13 == '3');
        if (draw_NNN_three_0_0_13) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_13 = (a13 == '4');
        if (draw_NNN_four_0_0_13) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_13 = (a13 == '5');
        if (draw_NNN_five_0_0_13) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_13 = (a13 == '6');
        if (draw_NNN_six_0_0_13) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_13 = (a13 == '7');
        if (draw_NNN_seven_0_0_13) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_13 = (a13 == '8');
        if (draw_NNN_eight_0_0_13) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_13 = (a13 == '9');
        if (draw_NNN_nine_0_0_13) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_13 = (a13 == '.');
        if (draw_NNN_coma_0_0_13) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_13 = (a13 == '-');
        if (draw_NNN_minus_0_0_13) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 14 symbol
        if (a14=='E') {
            // Slot a14 follows the same pattern as a06.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_14 = (a14 == '0');
        if (draw_NNN_0_0_14) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_14 = (a14 == '1');
        if (draw_NNN_one_0_0_14) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_14 = (a14 == '2');
        if (draw_NNN_two_0_0_14) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_14 = (a14 == '3');
        if (draw_NNN_three_0_0_14) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_14 = (a14 == '4');
        if (draw_NNN_four_0_0_14) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_14 = (a14 == '5');
        if (draw_NNN_five_0_0_14) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_14 = (a14 == '6');
        if (draw_NNN_six_0_0_14) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_14 = (a14 == '7');
        if (draw_NNN_seven_0_0_14) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_14 = (a14 == '8');
        if (draw_NNN_eight_0_0_14) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_14 = (a14 == '9');
        if (draw_NNN_nine_0_0_14) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_14 = (a14 == '.');
        if (draw_NNN_coma_0_0_14) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_14 = (a14 == '-');
        if (draw_NNN_minus_0_0_14) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

        // 15 symbol
        if (a15=='E') {
            // Slot a15 is the last slot. After it, click_count has gone up by exactly the number
            // of slots holding a drawable symbol. For "-1.5E3" that is 6.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        boolean draw_NNN_0_0_15 = (a15 == '0');
        if (draw_NNN_0_0_15) {
            //Creating the ImageView
            ImageView image_NNN = new ImageView(this);

            main_screen.addView(image_NNN);

            if (!digit_color_0_flag)
                image_NNN.setBackgroundResource(R.drawable.calc_000);
            else
                image_NNN.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN);
        }

        boolean draw_NNN_one_0_0_15 = (a15 == '1');
        if (draw_NNN_one_0_0_15) {
            ImageView image_NNN_one = new ImageView(this);
            main_screen.addView(image_NNN_one);

            if (!digit_color_1_flag)
                image_NNN_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_NNN_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_one);
        }

        boolean draw_NNN_two_0_0_15 = (a15 == '2');
        if (draw_NNN_two_0_0_15) {
            ImageView image_NNN_two = new ImageView(this);
            main_screen.addView(image_NNN_two);

            if (!digit_color_2_flag)
                image_NNN_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_NNN_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_two);
        }

        boolean draw_NNN_three_0_0_15 = (a15 == '3');
        if (draw_NNN_three_0_0_15) {
            ImageView image_NNN_three = new ImageView(this);
            main_screen.addView(image_NNN_three);

            if (!digit_color_3_flag)
                image_NNN_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_NNN_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_three);
        }

        boolean draw_NNN_four_0_0_15 = (a15 == '4');
        if (draw_NNN_four_0_0_15) {
            ImageView image_NNN_four = new ImageView(this);
            main_screen.addView(image_NNN_four);

            if (!digit_color_4_flag)
                image_NNN_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_NNN_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_four);
        }

        boolean draw_NNN_five_0_0_15 = (a15 == '5');
        if (draw_NNN_five_0_0_15) {
            ImageView image_NNN_five = new ImageView(this);
            main_screen.addView(image_NNN_five);

            if (!digit_color_5_flag)
                image_NNN_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_NNN_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_five);
        }

        boolean draw_NNN_six_0_0_15 = (a15 == '6');
        if (draw_NNN_six_0_0_15) {
            ImageView image_NNN_six = new ImageView(this);
            main_screen.addView(image_NNN_six);

            if (!digit_color_6_flag)
                image_NNN_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_NNN_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_six);
        }

        boolean draw_NNN_seven_0_0_15 = (a15 == '7');
        if (draw_NNN_seven_0_0_15) {
            ImageView image_NNN_seven = new ImageView(this);
            main_screen.addView(image_NNN_seven);

            if (!digit_color_7_flag)
                image_NNN_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_NNN_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_seven);
        }

        boolean draw_NNN_eight_0_0_15 = (a15 == '8');
        if (draw_NNN_eight_0_0_15) {
            ImageView image_NNN_eight = new ImageView(this);
            main_screen.addView(image_NNN_eight);

            if (!digit_color_8_flag)
                image_NNN_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_NNN_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_eight);
        }

        boolean draw_NNN_nine_0_0_15 = (a15 == '9');
        if (draw_NNN_nine_0_0_15) {
            ImageView image_NNN_nine = new ImageView(this);
            main_screen.addView(image_NNN_nine);

            if (!digit_color_9_flag)
                image_NNN_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_NNN_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_nine);
        }

        boolean draw_NNN_coma_0_0_15 = (a15 == '.');
        if (draw_NNN_coma_0_0_15) {
            ImageView image_NNN_coma = new ImageView(this);
            main_screen.addView(image_NNN_coma);

            if (!digit_color_coma_flag)
                image_NNN_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_NNN_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            // Because this is the last slot, a point here leaves click_after_coma_count at 1 with
            // no symbol after it, unless an earlier point had already started the count.
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_NNN_coma);
            comaFlag=false;
        }

        boolean draw_NNN_minus_0_0_15 = (a15 == '-');
        if (draw_NNN_minus_0_0_15) {
            ImageView image_NNN_minus = new ImageView(this);
            main_screen.addView(image_NNN_minus);

            if (!digit_color_minus_flag)
                image_NNN_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_NNN_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_NNN_minus);
        }

    } // void addPictureOnScreen1

}
