package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Activity that draws a calculator result as a row of images, one ImageView per character,
 * appended to main_screen.
 */
public class Magma_Calc_Activity extends Activity {

	// characters of the result string, one per display position
	char a00, a01, a02, a03,
			a04, a05;
	/**
	 * When a flag is true, that symbol is drawn with its calc_viz_ image instead of its plain
	 * image. Each flag is read at the moment the view is created.
	 */
	boolean digit_color_0_flag = false, digit_color_1_flag = false,
			digit_color_2_flag = false, digit_color_3_flag = false,
			digit_color_4_flag = false, digit_color_5_flag = false,
			digit_color_6_flag = false, digit_color_7_flag = false,
			digit_color_8_flag = false, digit_color_9_flag = false,
			digit_color_minus_flag = false, digit_color_coma_flag = false;

	/**
	 * click_count grows by one for every view this class appends. click_after_coma_count stays 0
	 * until a '.' is drawn. From then on it counts the '.' and every later view.
	 */
	int click_count = 0, click_after_coma_count = 0;

	/**
	 * exponenta_flag is set to true when an 'E' is drawn. comaFlag is set to false when a '.' is
	 * drawn. Nothing shown here sets either one back.
	 */
	boolean exponenta_flag = false, comaFlag = true;
	LinearLayout main_screen;

	/**
	 * Appends images for a00 to a05 in that order, so the row reads left to right like the string.
	 * Each position matches at most one branch, because a char equals only one value, so each
	 * position adds at most one view. Example: "-1.25" adds five views and raises click_count by
	 * 5. click_after_coma_count goes 0, 0, 1, 2, 3 and ends at 3, because the '.' and the two
	 * digits after it are counted. The v parameter is not read.
	 */
	public void addPictureOnScreen0(View v) {

		// Only positions 0 and 1 handle 'N' and 'I'. In those positions the character is drawn
		// with the calc_00_infinity image.
		if (a00 == 'N') {
			ImageView i_nan = new ImageView(this);
			main_screen.addView(i_nan);
			i_nan.setBackgroundResource(R.drawable.calc_00_infinity);
			// The counter only advances once it is positive, which means a '.' has already been
			// drawn. Every non-'.' branch below follows the same rule.
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}

			// my_set_id is called after addView and after the background is set, for every view
			// this method adds.
			my_set_id(i_nan);

		}

		if (a00 == 'I') {
			ImageView i_infinity = new ImageView(this);
			main_screen.addView(i_infinity);
			i_infinity.setBackgroundResource(R.drawable.calc_00_infinity);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_infinity);

		}

		// Digit branches share one pattern: add the view, pick the plain or calc_viz_ image from
		// that digit's flag, bump the counters, then call my_set_id.
		if (a00 == '0') {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			if (digit_color_0_flag == false) {
				i0.setBackgroundResource(R.drawable.calc_000);
			} else {
				i0.setBackgroundResource(R.drawable.calc_viz_000);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i0);

		}

		if (a00 == '1') {
			ImageView i1 = new ImageView(this);
			main_screen.addView(i1);
			if (digit_color_1_flag == false) {
				i1.setBackgroundResource(R.drawable.calc_001);
			} else {
				i1.setBackgroundResource(R.drawable.calc_viz_001);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i1);

		}

		if (a00 == '2') {
			ImageView i2 = new ImageView(this);
			main_screen.addView(i2);
			if (digit_color_2_flag == false) {
				i2.setBackgroundResource(R.drawable.calc_002);
			} else {
				i2.setBackgroundResource(R.drawable.calc_viz_002);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i2);

		}

		if (a00 == '3') {
			ImageView i3 = new ImageView(this);
			main_screen.addView(i3);
			if (digit_color_3_flag == false) {
				i3.setBackgroundResource(R.drawable.calc_003);
			} else {
				i3.setBackgroundResource(R.drawable.calc_viz_003);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i3);

		}

		if (a00 == '4') {
			ImageView i4 = new ImageView(this);
			main_screen.addView(i4);
			if (digit_color_4_flag == false) {
				i4.setBackgroundResource(R.drawable.calc_004);
			} else {
				i4.setBackgroundResource(R.drawable.calc_viz_004);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i4);
		}

		if (a00 == '5') {
			ImageView i5 = new ImageView(this);
			main_screen.addView(i5);
			if (digit_color_5_flag == false) {
				i5.setBackgroundResource(R.drawable.calc_005);
			} else {
				i5.setBackgroundResource(R.drawable.calc_viz_005);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i5);

		}

		if (a00 == '6') {
			ImageView i6 = new ImageView(this);
			main_screen.addView(i6);
			if (digit_color_6_flag == false) {
				i6.setBackgroundResource(R.drawable.calc_006);
			} else {
				i6.setBackgroundResource(R.drawable.calc_viz_006);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i6);

		}

		if (a00 == '7') {
			ImageView i7 = new ImageView(this);
			main_screen.addView(i7);
			if (digit_color_7_flag == false) {
				i7.setBackgroundResource(R.drawable.calc_007);
			} else {
				i7.setBackgroundResource(R.drawable.calc_viz_007);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i7);

		}

		if (a00 == '8') {
			ImageView i8 = new ImageView(this);
			main_screen.addView(i8);
			if (digit_color_8_flag == false) {
				i8.setBackgroundResource(R.drawable.calc_008);
			} else {
				i8.setBackgroundResource(R.drawable.calc_viz_008);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i8);

		}

		if (a00 == '9') {
			ImageView i9 = new ImageView(this);
			main_screen.addView(i9);
			if (digit_color_9_flag == false) {
				i9.setBackgroundResource(R.drawable.calc_009);
			} else {
				i9.setBackgroundResource(R.drawable.calc_viz_009);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i9);

		}

		// A '.' starts the after-comma count only when it is still 0. A second '.' leaves a
		// positive count as it is, and the count then keeps rising only through the other
		// branches.
		if (a00 == '.') {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			// comaFlag is cleared both before and after the image is chosen. No step between the
			// two assignments reads it.
			comaFlag = false;
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			// This check is == 0, not > 0, so this is the one branch that can move the count off
			// zero.
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		// The image chosen here depends only on digit_color_minus_flag. It is calc_00_minus when
		// the flag is false and calc_viz_minus when it is true.
		if (a00 == '-') {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			if (digit_color_minus_flag == false) {
				if (digit_color_minus_flag == false) {
					i_minus.setBackgroundResource(R.drawable.calc_00_minus);
				} else {
					i_minus.setBackgroundResource(R.drawable.calc_viz_minus);
				}
			} else {
				i_minus.setBackgroundResource(R.drawable.calc_viz_minus);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

		// From here on the checks look at a01. The branches mirror those for a00, with an added
		// 'E' branch.
		if (a01 == 'N') {
			ImageView i_nan = new ImageView(this);
			main_screen.addView(i_nan);
			i_nan.setBackgroundResource(R.drawable.calc_00_infinity);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_nan);

		}

		if (a01 == 'I') {
			ImageView i_infinity = new ImageView(this);
			main_screen.addView(i_infinity);
			i_infinity.setBackgroundResource(R.drawable.calc_00_infinity);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_infinity);

		}

		// 'E' can appear at positions 1 to 5 but is not checked at position 0. Its image is always
		// calc_blue_e2, with no color flag involved.
		if (a01 == 'E') {
			ImageView i_exponent = new ImageView(this);
			main_screen.addView(i_exponent);
			i_exponent.setBackgroundResource(R.drawable.calc_blue_e2);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_exponent);
			// This is set after my_set_id has run, so my_set_id runs while exponenta_flag may
			// still hold its earlier value.
			exponenta_flag = true;

		}

		boolean display_char_1_is_0 = a01 == '0';
		if (display_char_1_is_0) {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			if (digit_color_0_flag == false) {
				i0.setBackgroundResource(R.drawable.calc_000);
			} else {
				i0.setBackgroundResource(R.drawable.calc_viz_000);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i0);

		}

		boolean display_char_1_is_1 = a01 == '1';
		if (display_char_1_is_1) {
			ImageView i1 = new ImageView(this);
			main_screen.addView(i1);
			if (digit_color_1_flag == false) {
				i1.setBackgroundResource(R.drawable.calc_001);
			} else {
				i1.setBackgroundResource(R.drawable.calc_viz_001);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}

			my_set_id(i1);

		}

		boolean display_char_1_is_2 = a01 == '2';
		if (display_char_1_is_2) {
			ImageView i2 = new ImageView(this);
			main_screen.addView(i2);
			if (digit_color_2_flag == false) {
				i2.setBackgroundResource(R.drawable.calc_002);
			} else {
				i2.setBackgroundResource(R.drawable.calc_viz_002);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}

			my_set_id(i2);

		}

		boolean display_char_1_is_3 = a01 == '3';
		if (display_char_1_is_3) {
			ImageView i3 = new ImageView(this);
			main_screen.addView(i3);
			if (digit_color_3_flag == false) {
				i3.setBackgroundResource(R.drawable.calc_003);
			} else {
				i3.setBackgroundResource(R.drawable.calc_viz_003);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}

			my_set_id(i3);

		}

		boolean display_char_1_is_4 = a01 == '4';
		if (display_char_1_is_4) {
			ImageView i4 = new ImageView(this);
			main_screen.addView(i4);
			if (digit_color_4_flag == false) {
				i4.setBackgroundResource(R.drawable.calc_004);
			} else {
				i4.setBackgroundResource(R.drawable.calc_viz_004);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}

			my_set_id(i4);

		}

		boolean display_char_1_is_5 = a01 == '5';
		if (display_char_1_is_5) {
			ImageView i5 = new ImageView(this);
			main_screen.addView(i5);
			if (digit_color_5_flag == false) {
				i5.setBackgroundResource(R.drawable.calc_005);
			} else {
				i5.setBackgroundResource(R.drawable.calc_viz_005);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i5);

		}

		boolean display_char_1_is_6 = a01 == '6';
		if (display_char_1_is_6) {
			ImageView i6 = new ImageView(this);
			main_screen.addView(i6);
			if (digit_color_6_flag == false) {
				i6.setBackgroundResource(R.drawable.calc_006);
			} else {
				i6.setBackgroundResource(R.drawable.calc_viz_006);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i6);

		}

		boolean display_char_1_is_7 = a01 == '7';
		if (display_char_1_is_7) {
			ImageView i7 = new ImageView(this);
			main_screen.addView(i7);
			if (digit_color_7_flag == false) {
				i7.setBackgroundResource(R.drawable.calc_007);
			} else {
				i7.setBackgroundResource(R.drawable.calc_viz_007);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i7);

		}

		boolean display_char_1_is_8 = a01 == '8';
		if (display_char_1_is_8) {
			ImageView i8 = new ImageView(this);
			main_screen.addView(i8);
			if (digit_color_8_flag == false) {
				i8.setBackgroundResource(R.drawable.calc_008);
			} else {
				i8.setBackgroundResource(R.drawable.calc_viz_008);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i8);

		}

		boolean display_char_1_is_9 = a01 == '9';
		if (display_char_1_is_9) {
			ImageView i9 = new ImageView(this);
			main_screen.addView(i9);
			if (digit_color_9_flag == false) {
				i9.setBackgroundResource(R.drawable.calc_009);
			} else {
				i9.setBackgroundResource(R.drawable.calc_viz_009);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i9);

		}

		// This has the same rule as the a00 '.' branch: the count starts only from 0, and comaFlag
		// ends up false.
		boolean display_char_1_is_coma = a01 == '.';
		if (display_char_1_is_coma) {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		// At position 1 the minus always uses calc_00_minus. digit_color_minus_flag is not read
		// here, unlike at positions 0 and 2 to 5.
		boolean display_char_1_is_minus = a01 == '-';
		if (display_char_1_is_minus) {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			i_minus.setBackgroundResource(R.drawable.calc_00_minus);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

		// From here on the checks look at a02. Positions 2 to 5 handle 'E', the digits, '.' and
		// '-', but not 'N' or 'I'.
		if (a02 == 'E') {
			ImageView i_exponent = new ImageView(this);
			main_screen.addView(i_exponent);
			i_exponent.setBackgroundResource(R.drawable.calc_blue_e2);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_exponent);
			exponenta_flag = true;

		}

		boolean display_char_2_is_0 = a02 == '0';
		if (display_char_2_is_0) {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			if (digit_color_0_flag == false) {
				i0.setBackgroundResource(R.drawable.calc_000);
			} else {
				i0.setBackgroundResource(R.drawable.calc_viz_000);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i0);

		}

		boolean display_char_2_is_1 = a02 == '1';
		if (display_char_2_is_1) {
			ImageView i1 = new ImageView(this);
			main_screen.addView(i1);
			if (digit_color_1_flag == false) {
				i1.setBackgroundResource(R.drawable.calc_001);
			} else {
				i1.setBackgroundResource(R.drawable.calc_viz_001);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i1);

		}

		boolean display_char_2_is_2 = a02 == '2';
		if (display_char_2_is_2) {
			ImageView i2 = new ImageView(this);
			main_screen.addView(i2);
			if (digit_color_2_flag == false) {
				i2.setBackgroundResource(R.drawable.calc_002);
			} else {
				i2.setBackgroundResource(R.drawable.calc_viz_002);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i2);

		}

		boolean display_char_2_is_3 = a02 == '3';
		if (display_char_2_is_3) {
			ImageView i3 = new ImageView(this);
			main_screen.addView(i3);
			if (digit_color_3_flag == false) {
				i3.setBackgroundResource(R.drawable.calc_003);
			} else {
				i3.setBackgroundResource(R.drawable.calc_viz_003);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i3);

		}

		boolean display_char_2_is_4 = a02 == '4';
		if (display_char_2_is_4) {
			ImageView i4 = new ImageView(this);
			main_screen.addView(i4);
			if (digit_color_4_flag == false) {
				i4.setBackgroundResource(R.drawable.calc_004);
			} else {
				i4.setBackgroundResource(R.drawable.calc_viz_004);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i4);

		}

		boolean display_char_2_is_5 = a02 == '5';
		if (display_char_2_is_5) {
			ImageView i5 = new ImageView(this);
			main_screen.addView(i5);
			if (digit_color_5_flag == false) {
				i5.setBackgroundResource(R.drawable.calc_005);
			} else {
				i5.setBackgroundResource(R.drawable.calc_viz_005);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i5);

		}

		boolean display_char_2_is_6 = a02 == '6';
		if (display_char_2_is_6) {
			ImageView i6 = new ImageView(this);
			main_screen.addView(i6);
			if (digit_color_6_flag == false) {
				i6.setBackgroundResource(R.drawable.calc_006);
			} else {
				i6.setBackgroundResource(R.drawable.calc_viz_006);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i6);

		}

		boolean display_char_2_is_7 = a02 == '7';
		if (display_char_2_is_7) {
			ImageView i7 = new ImageView(this);
			main_screen.addView(i7);
			if (digit_color_7_flag == false) {
				i7.setBackgroundResource(R.drawable.calc_007);
			} else {
				i7.setBackgroundResource(R.drawable.calc_viz_007);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i7);

		}

		boolean display_char_2_is_8 = a02 == '8';
		if (display_char_2_is_8) {
			ImageView i8 = new ImageView(this);
			main_screen.addView(i8);
			if (digit_color_8_flag == false) {
				i8.setBackgroundResource(R.drawable.calc_008);
			} else {
				i8.setBackgroundResource(R.drawable.calc_viz_008);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i8);

		}

		boolean display_char_2_is_9 = a02 == '9';
		if (display_char_2_is_9) {
			ImageView i9 = new ImageView(this);
			main_screen.addView(i9);
			if (digit_color_9_flag == false) {
				i9.setBackgroundResource(R.drawable.calc_009);
			} else {
				i9.setBackgroundResource(R.drawable.calc_viz_009);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i9);

		}

		// A '.' at position 2 also only starts the after-comma count from 0 and clears comaFlag.
		boolean display_char_2_is_coma = a02 == '.';
		if (display_char_2_is_coma) {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		boolean display_char_2_is_minus = a02 == '-';
		if (display_char_2_is_minus) {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			if (digit_color_minus_flag == false) {
				i_minus.setBackgroundResource(R.drawable.calc_00_minus);
			} else {
				i_minus.setBackgroundResource(R.drawable.calc_viz_minus);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

		// From here on the checks look at a03, with the same branch set as position 2.
		if (a03 == 'E') {
			ImageView i_exponent = new ImageView(this);
			main_screen.addView(i_exponent);
			i_exponent.setBackgroundResource(R.drawable.calc_blue_e2);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_exponent);
			exponenta_flag = true;

		}

		boolean display_char_3_is_0 = a03 == '0';
		if (display_char_3_is_0) {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			if (digit_color_0_flag == false) {
				i0.setBackgroundResource(R.drawable.calc_000);
			} else {
				i0.setBackgroundResource(R.drawable.calc_viz_000);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i0);

		}

		boolean display_char_3_is_1 = a03 == '1';
		if (display_char_3_is_1) {
			ImageView i1 = new ImageView(this);
			main_screen.addView(i1);
			if (digit_color_1_flag == false) {
				i1.setBackgroundResource(R.drawable.calc_001);
			} else {
				i1.setBackgroundResource(R.drawable.calc_viz_001);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i1);

		}

		boolean display_char_3_is_2 = a03 == '2';
		if (display_char_3_is_2) {
			ImageView i2 = new ImageView(this);
			main_screen.addView(i2);
			if (digit_color_2_flag == false) {
				i2.setBackgroundResource(R.drawable.calc_002);
			} else {
				i2.setBackgroundResource(R.drawable.calc_viz_002);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i2);

		}

		boolean display_char_3_is_3 = a03 == '3';
		if (display_char_3_is_3) {
			ImageView i3 = new ImageView(this);
			main_screen.addView(i3);
			if (digit_color_3_flag == false) {
				i3.setBackgroundResource(R.drawable.calc_003);
			} else {
				i3.setBackgroundResource(R.drawable.calc_viz_003);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i3);

		}

		boolean display_char_3_is_4 = a03 == '4';
		if (display_char_3_is_4) {
			ImageView i4 = new ImageView(this);
			main_screen.addView(i4);
			if (digit_color_4_flag == false) {
				i4.setBackgroundResource(R.drawable.calc_004);
			} else {
				i4.setBackgroundResource(R.drawable.calc_viz_004);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i4);

		}

		boolean display_char_3_is_5 = a03 == '5';
		if (display_char_3_is_5) {
			ImageView i5 = new ImageView(this);
			main_screen.addView(i5);
			if (digit_color_5_flag == false) {
				i5.setBackgroundResource(R.drawable.calc_005);
			} else {
				i5.setBackgroundResource(R.drawable.calc_viz_005);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i5);

		}

		boolean display_char_3_is_6 = a03 == '6';
		if (display_char_3_is_6) {
			ImageView i6 = new ImageView(this);
			main_screen.addView(i6);
			if (digit_color_6_flag == false) {
				i6.setBackgroundResource(R.drawable.calc_006);
			} else {
				i6.setBackgroundResource(R.drawable.calc_viz_006);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i6);

		}

		boolean display_char_3_is_7 = a03 == '7';
		if (display_char_3_is_7) {
			ImageView i7 = new ImageView(this);
			main_screen.addView(i7);
			if (digit_color_7_flag == false) {
				i7.setBackgroundResource(R.drawable.calc_007);
			} else {
				i7.setBackgroundResource(R.drawable.calc_viz_007);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i7);

		}

		boolean display_char_3_is_8 = a03 == '8';
		if (display_char_3_is_8) {
			ImageView i8 = new ImageView(this);
			main_screen.addView(i8);
			if (digit_color_8_flag == false) {
				i8.setBackgroundResource(R.drawable.calc_008);
			} else {
				i8.setBackgroundResource(R.drawable.calc_viz_008);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i8);

		}

		boolean display_char_3_is_9 = a03 == '9';
		if (display_char_3_is_9) {
			ImageView i9 = new ImageView(this);
			main_screen.addView(i9);
			if (digit_color_9_flag == false) {
				i9.setBackgroundResource(R.drawable.calc_009);
			} else {
				i9.setBackgroundResource(R.drawable.calc_viz_009);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i9);

		}

		// A '.' at position 3 follows the same rule as at the earlier positions.
		boolean display_char_3_is_coma = a03 == '.';
		if (display_char_3_is_coma) {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		boolean display_char_3_is_minus = a03 == '-';
		if (display_char_3_is_minus) {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			if (digit_color_minus_flag == false) {
				i_minus.setBackgroundResource(R.drawable.calc_00_minus);
			} else {
				i_minus.setBackgroundResource(R.drawable.calc_viz_minus);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

		// From here on the checks look at a04, with the same branch set as position 2.
		if (a04 == 'E') {
			ImageView i_exponent = new ImageView(this);
			main_screen.addView(i_exponent);
			i_exponent.setBackgroundResource(R.drawable.calc_blue_e2);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_exponent);
			exponenta_flag = true;

		}

		boolean display_char_4_is_0 = a04 == '0';
		if (display_char_4_is_0) {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			if (digit_color_0_flag == false) {
				i0.setBackgroundResource(R.drawable.calc_000);
			} else {
				i0.setBackgroundResource(R.drawable.calc_viz_000);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i0);

		}

		boolean display_char_4_is_1 = a04 == '1';
		if (display_char_4_is_1) {
			ImageView i1 = new ImageView(this);
			main_screen.addView(i1);
			if (digit_color_1_flag == false) {
				i1.setBackgroundResource(R.drawable.calc_001);
			} else {
				i1.setBackgroundResource(R.drawable.calc_viz_001);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i1);

		}

		boolean display_char_4_is_2 = a04 == '2';
		if (display_char_4_is_2) {
			ImageView i2 = new ImageView(this);
			main_screen.addView(i2);
			if (digit_color_2_flag == false) {
				i2.setBackgroundResource(R.drawable.calc_002);
			} else {
				i2.setBackgroundResource(R.drawable.calc_viz_002);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i2);

		}

		boolean display_char_4_is_3 = a04 == '3';
		if (display_char_4_is_3) {
			ImageView i3 = new ImageView(this);
			main_screen.addView(i3);
			if (digit_color_3_flag == false) {
				i3.setBackgroundResource(R.drawable.calc_003);
			} else {
				i3.setBackgroundResource(R.drawable.calc_viz_003);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i3);

		}

		boolean display_char_4_is_4 = a04 == '4';
		if (display_char_4_is_4) {
			ImageView i4 = new ImageView(this);
			main_screen.addView(i4);
			if (digit_color_4_flag == false) {
				i4.setBackgroundResource(R.drawable.calc_004);
			} else {
				i4.setBackgroundResource(R.drawable.calc_viz_004);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i4);

		}

		boolean display_char_4_is_5 = a04 == '5';
		if (display_char_4_is_5) {
			ImageView i5 = new ImageView(this);
			main_screen.addView(i5);
			if (digit_color_5_flag == false) {
				i5.setBackgroundResource(R.drawable.calc_005);
			} else {
				i5.setBackgroundResource(R.drawable.calc_viz_005);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i5);

		}

		boolean display_char_4_is_6 = a04 == '6';
		if (display_char_4_is_6) {
			ImageView i6 = new ImageView(this);
			main_screen.addView(i6);
			if (digit_color_6_flag == false) {
				i6.setBackgroundResource(R.drawable.calc_006);
			} else {
				i6.setBackgroundResource(R.drawable.calc_viz_006);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i6);

		}

		boolean display_char_4_is_7 = a04 == '7';
		if (display_char_4_is_7) {
			ImageView i7 = new ImageView(this);
			main_screen.addView(i7);
			if (digit_color_7_flag == false) {
				i7.setBackgroundResource(R.drawable.calc_007);
			} else {
				i7.setBackgroundResource(R.drawable.calc_viz_007);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i7);

		}

		boolean display_char_4_is_8 = a04 == '8';
		if (display_char_4_is_8) {
			ImageView i8 = new ImageView(this);
			main_screen.addView(i8);
			if (digit_color_8_flag == false) {
				i8.setBackgroundResource(R.drawable.calc_008);
			} else {
				i8.setBackgroundResource(R.drawable.calc_viz_008);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i8);

		}

		boolean display_char_4_is_9 = a04 == '9';
		if (display_char_4_is_9) {
			ImageView i9 = new ImageView(this);
			main_screen.addView(i9);
			if (digit_color_9_flag == false) {
				i9.setBackgroundResource(R.drawable.calc_009);
			} else {
				i9.setBackgroundResource(R.drawable.calc_viz_009);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i9);

		}

		// A '.' at position 4 follows the same rule as at the earlier positions.
		boolean display_char_4_is_coma = a04 == '.';
		if (display_char_4_is_coma) {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		boolean display_char_4_is_minus = a04 == '-';
		if (display_char_4_is_minus) {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			if (digit_color_minus_flag == false) {
				i_minus.setBackgroundResource(R.drawable.calc_00_minus);
			} else {
				i_minus.setBackgroundResource(R.drawable.calc_viz_minus);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

		// From here on the checks look at a05, the last of the six positions. Characters beyond
		// six positions have no field and are never drawn.
		if (a05 == 'E') {
			ImageView i_exponent = new ImageView(this);
			main_screen.addView(i_exponent);
			i_exponent.setBackgroundResource(R.drawable.calc_blue_e2);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_exponent);
			exponenta_flag = true;

		}

		boolean display_char_5_is_0 = a05 == '0';
		if (display_char_5_is_0) {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			if (digit_color_0_flag == false) {
				i0.setBackgroundResource(R.drawable.calc_000);
			} else {
				i0.setBackgroundResource(R.drawable.calc_viz_000);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i0);

		}

		boolean display_char_5_is_1 = a05 == '1';
		if (display_char_5_is_1) {
			ImageView i1 = new ImageView(this);
			main_screen.addView(i1);
			if (digit_color_1_flag == false) {
				i1.setBackgroundResource(R.drawable.calc_001);
			} else {
				i1.setBackgroundResource(R.drawable.calc_viz_001);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i1);

		}

		boolean display_char_5_is_2 = a05 == '2';
		if (display_char_5_is_2) {
			ImageView i2 = new ImageView(this);
			main_screen.addView(i2);
			if (digit_color_2_flag == false) {
				i2.setBackgroundResource(R.drawable.calc_002);
			} else {
				i2.setBackgroundResource(R.drawable.calc_viz_002);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i2);

		}

		boolean display_char_5_is_3 = a05 == '3';
		if (display_char_5_is_3) {
			ImageView i3 = new ImageView(this);
			main_screen.addView(i3);
			if (digit_color_3_flag == false) {
				i3.setBackgroundResource(R.drawable.calc_003);
			} else {
				i3.setBackgroundResource(R.drawable.calc_viz_003);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i3);

		}

		boolean display_char_5_is_4 = a05 == '4';
		if (display_char_5_is_4) {
			ImageView i4 = new ImageView(this);
			main_screen.addView(i4);
			if (digit_color_4_flag == false) {
				i4.setBackgroundResource(R.drawable.calc_004);
			} else {
				i4.setBackgroundResource(R.drawable.calc_viz_004);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i4);

		}

		boolean display_char_5_is_5 = a05 == '5';
		if (display_char_5_is_5) {
			ImageView i5 = new ImageView(this);
			main_screen.addView(i5);
			if (digit_color_5_flag == false) {
				i5.setBackgroundResource(R.drawable.calc_005);
			} else {
				i5.setBackgroundResource(R.drawable.calc_viz_005);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i5);

		}

		boolean display_char_5_is_6 = a05 == '6';
		if (display_char_5_is_6) {
			ImageView i6 = new ImageView(this);
			main_screen.addView(i6);
			if (digit_color_6_flag == false) {
				i6.setBackgroundResource(R.drawable.calc_006);
			} else {
				i6.setBackgroundResource(R.drawable.calc_viz_006);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i6);

		}

		boolean display_char_5_is_7 = a05 == '7';
		if (display_char_5_is_7) {
			ImageView i7 = new ImageView(this);
			main_screen.addView(i7);
			if (digit_color_7_flag == false) {
				i7.setBackgroundResource(R.drawable.calc_007);
			} else {
				i7.setBackgroundResource(R.drawable.calc_viz_007);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i7);

		}

		boolean display_char_5_is_8 = a05 == '8';
		if (display_char_5_is_8) {
			ImageView i8 = new ImageView(this);
			main_screen.addView(i8);
			if (digit_color_8_flag == false) {
				i8.setBackgroundResource(R.drawable.calc_008);
			} else {
				i8.setBackgroundResource(R.drawable.calc_viz_008);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i8);

		}

		boolean display_char_5_is_9 = a05 == '9';
		if (display_char_5_is_9) {
			ImageView i9 = new ImageView(this);
			main_screen.addView(i9);
			if (digit_color_9_flag == false) {
				i9.setBackgroundResource(R.drawable.calc_009);
			} else {
				i9.setBackgroundResource(R.drawable.calc_viz_009);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i9);

		}

		// A '.' at position 5 follows the same rule as at the earlier positions.
		boolean display_char_5_is_coma = a05 == '.';
		if (display_char_5_is_coma) {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		// This is the last branch. After it, click_count has grown by exactly the number of views
		// this call added, from 0 to 6.
		boolean display_char_5_is_minus = a05 == '-';
		if (display_char_5_is_minus) {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			if (digit_color_minus_flag == false) {
				i_minus.setBackgroundResource(R.drawable.calc_00_minus);
			} else {
				i_minus.setBackgroundResource(R.drawable.calc_viz_minus);
			}
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

	}

}
