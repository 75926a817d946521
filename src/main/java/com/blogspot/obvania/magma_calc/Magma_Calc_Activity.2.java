package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Four-function calculator screen whose display is a row of child views in main_screen, one per
 * digit, with divider images laid in by hand every three digits.
 */
public class Magma_Calc_Activity extends Activity 
{	
	LinearLayout main_screen;
	boolean use_digit_dividers_handy_flag = true;
	double stackA = 0;
	double stackB = 0;
	int operationKey = 0;
	int click_count = 0;
	int click_after_coma_count = 0;
	int click_count_for_dividers = 0;
	int check_box_code = 0;
	boolean comaFlag = true;
	boolean plusMinusFlag = false;
	String displayBuffer = "";
	
	/**
	 * Moves the divider images after a digit is added, using click_count_for_dividers as the digit
	 * count; counts 4 to 15 each have a fixed set of view indices to remove and re-add.
	 */
	private void my_ad_digit_dividers_handy()
	{
    	// With the flag off, dividers are never drawn and the counter is never reset here.
    	if (use_digit_dividers_handy_flag)
		{	
    		// Dividers are placed only while comaFlag is true; once it is false the counter is
    		// still reset below without any layout change.
    		if (comaFlag)
			{
    			// The fourth digit is the first that needs a divider. It goes at index 1, so the
    			// layout reads d,|,d,d,d.
    			if (click_count_for_dividers == 4)
	    		{
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,1);
	    		}
	    		
	    		// Each later count takes the dividers out at their old indices and puts them back
	    		// one step to the right. The removals run left to right, so every removal after
	    		// the first uses an index already shifted down by one. At count 8 the dividers sit
	    		// at 1 and 5; removing 1 moves the second one to 4.
	    		if (click_count_for_dividers == 5)
	    		{
	    			main_screen.removeViewAt(1);
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,2);	    			
	    		}
	    		
	    		if (click_count_for_dividers == 6)
	    		{
	    			main_screen.removeViewAt(2);
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,3);
	    		}
	    		
	    		// At seven digits a second divider is needed, so the first one goes back to index
	    		// 1 and a new one goes at index 5: d,|,d,d,d,|,d,d,d.
	    		if (click_count_for_dividers == 7)
	    		{
	    			main_screen.removeViewAt(3);
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,1);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,5);
	    		}
	    		
	    		if (click_count_for_dividers == 8)
	    		{
	    			main_screen.removeViewAt(1);
	    			main_screen.removeViewAt(4);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,2);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,6);					
	    		}
	    		
	    		if (click_count_for_dividers == 9)
	    		{
	    			main_screen.removeViewAt(2);
	    			main_screen.removeViewAt(5);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,3);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,7);
	    		}
	    		
	    		// Ten digits start a third group, and thirteen digits start a fourth. The pattern
	    		// runs through count 15; higher counts get no divider update.
	    		if (click_count_for_dividers == 10)
	    		{
	    			main_screen.removeViewAt(3);
	    			main_screen.removeViewAt(6);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,1);					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,5);					
					ImageView iv3 = new ImageView(this);
					iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv3,9);
	    		}
	    		
	    		if (click_count_for_dividers == 11)
	    		{
	    			main_screen.removeViewAt(1);
	    			main_screen.removeViewAt(4);
	    			main_screen.removeViewAt(7);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,2);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,6);
					
					ImageView iv3 = new ImageView(this);
					iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv3,10);
	    		}
	    		
	    		if (click_count_for_dividers == 12)
	    		{
	    			main_screen.removeViewAt(2);
	    			main_screen.removeViewAt(5);
	    			main_screen.removeViewAt(8);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,3);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,7);
					
					ImageView iv3 = new ImageView(this);
					iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv3,11);
	    		}
	    		
	    		if (click_count_for_dividers == 13)
	    		{
	    			main_screen.removeViewAt(3);
	    			main_screen.removeViewAt(6);
	    			main_screen.removeViewAt(9);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,1);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,5);
					
					ImageView iv3 = new ImageView(this);
					iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv3,9);
					
					ImageView iv4 = new ImageView(this);
					iv4.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv4,13);
	    		}
	    		
	    		if (click_count_for_dividers == 14)
	    		{
	    			main_screen.removeViewAt(1);
	    			main_screen.removeViewAt(4);
	    			main_screen.removeViewAt(7);
	    			main_screen.removeViewAt(10);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,2);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,6);
					
					ImageView iv3 = new ImageView(this);
					iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv3,10);
					
					ImageView iv4 = new ImageView(this);
					iv4.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv4,14);
	    		}
	    		
	    		if (click_count_for_dividers == 15)
	    		{
	    			main_screen.removeViewAt(2);
	    			main_screen.removeViewAt(5);
	    			main_screen.removeViewAt(8);
	    			main_screen.removeViewAt(11);
	    			
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,3);
					
					ImageView iv2 = new ImageView(this);
					iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv2,7);
					
					ImageView iv3 = new ImageView(this);
					iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv3,11);
					
					ImageView iv4 = new ImageView(this);
					iv4.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv4,15);
	    		}
			}
    		// The counter is cleared on every call, so the caller has to set it to the current
    		// digit count before each call.
    		click_count_for_dividers = 0;
		}
	}
	
	/**
	 * Removes the last digit view and rebuilds the dividers for a number one digit shorter. It
	 * works on indices counted back from the end, using x, the child count taken before any
	 * change.
	 */
	private void my_remove_digit_with_dividers_handy()
	{				
		int x = main_screen.getChildCount();
	
		// With three digits or fewer there is no divider, so only the last view is dropped.
		if (click_count == 3 || click_count == 2 || click_count == 1)
		{
			main_screen.removeViewAt(x-1);
		}
		
		if (click_count == 4)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
		}
		
		// Removing at x-1 and then x-4 takes out the last digit and the divider nearest the end. A
		// new divider is then added at x-5, three digits further left, so the groups stay aligned
		// from the right.
		if (click_count == 5 || click_count == 6)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
		}
		
		// At 7, 10 and 13 digits the leftmost group shrinks to a single digit and loses its
		// divider, so the old leftmost divider is removed with no replacement.
		if (click_count == 7)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
			
			main_screen.removeViewAt(x-8);
		}
		
		if (click_count == 8 || click_count == 9)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
			
			main_screen.removeViewAt(x-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,x-9);	
		}
		
		if (click_count == 10)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
			
			main_screen.removeViewAt(x-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,x-9);		
			
			main_screen.removeViewAt(x-12);
		}
		
		if (click_count == 11 || click_count == 12)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
			
			main_screen.removeViewAt(x-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,x-9);		
			
			main_screen.removeViewAt(x-12);
			
			ImageView iv3 = new ImageView(this);
			iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv3,x-13);	
		}
		
		if (click_count == 13)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
			
			main_screen.removeViewAt(x-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,x-9);		
			
			main_screen.removeViewAt(x-12);
			
			ImageView iv3 = new ImageView(this);
			iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv3,x-13);	
			
			main_screen.removeViewAt(x-16);
		}
		
		if (click_count == 14)
		{
			main_screen.removeViewAt(x-1);
			main_screen.removeViewAt(x-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,x-5);
			
			main_screen.removeViewAt(x-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,x-9);		
			
			main_screen.removeViewAt(x-12);
			
			ImageView iv3 = new ImageView(this);
			iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv3,x-13);	
			
			main_screen.removeViewAt(x-16);
			
			ImageView iv4 = new ImageView(this);
			iv4.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv4,x-17);	
		}
	}
		
	/**
	 * Turns a result into display text. Every non-finite value, including NaN from 0/0, is shown
	 * as the word "Infinity". The text argument is overwritten and never read first.
	 */
	public String myRound(String text, double stackX)
	{
		String m = ""+stackX;
		boolean isPosInfinity = m.equals("Infinity");
		boolean isNegInfinity = m.equals("-Infinity");
		boolean isNaN = m.equals("NaN");
		// This comparison never matches, because Double.toString never returns "-NaN".
		boolean isNegNaN = m.equals("-NaN");
		
		String s;
		if (isPosInfinity || isNegInfinity || isNaN || isNegNaN)
		{
			s = "Infinity"; // problem of overflow/underflow/zero division
		} else
		{
			MathContext mc = new MathContext(14, RoundingMode.HALF_EVEN);
			// new BigDecimal(double) keeps the exact binary value, so rounding to 14 significant
			// digits comes first. Example: 0.1+0.2 gives 0.30000000000000004, which becomes 0.3.
			BigDecimal bd = new BigDecimal(stackX);
			bd = bd.round(mc);
			// After rounding, values smaller than 0.00005 in magnitude become zero. Example:
			// 0.00004 gives 0.0000, and the zero check below then shows "0".
			bd = bd.setScale(4, RoundingMode.HALF_EVEN); // here the precision is .0001
			bd = bd.stripTrailingZeros();
		
			double bd_limit = bd.abs().stripTrailingZeros().doubleValue(); 	
			// above 14 digits, switch to 6 significant digits in scientific form
			if (bd_limit > 9.9999999999999E13)
			{
				MathContext mc2 = new MathContext(6, RoundingMode.HALF_EVEN);
				bd = bd.round(mc2);
				bd = bd.stripTrailingZeros();
				text = bd.toString();
				s = text;
			}else
			{
				// A zero can keep a nonzero scale after stripTrailingZeros, which would show as
				// "0.0000" or similar, so zero is mapped to "0" here.
				if (bd_limit == 0.0)
				{
					s = "0";
				} else
				{
					// toPlainString keeps values up to 14 integer digits out of exponent notation.
					s = bd.toPlainString();
				}
			}
		}
		return s;
	}
		
	/**
	 * Applies the pending operation. stackA holds the running result and displayBuffer the newly
	 * typed operand. With an empty buffer nothing is computed, so pressing operators one after
	 * another only changes operationKey.
	 */
	public void arifmetica()
	{
		boolean isEmpty = displayBuffer.equals("");
		if (!isEmpty)
		{			
			// The previous result is moved to stackB first, because every case computes stackB op
			// stackA with the new entry in stackA.
			stackB = stackA;
			stackA = Double.parseDouble(displayBuffer);
			switch(operationKey)
			{
			case 0:
				break;
			case 1:
				stackA = stackB + stackA;
				break;
			case 2:
				stackA = stackB - stackA;
				break;
			case 3:
				stackA = stackB * stackA;
				break;
			case 4:
				// Dividing by zero gives Infinity or NaN instead of throwing, and myRound shows
				// both as "Infinity".
				stackA = stackB / stackA; 
				break;
			default: break;
			}			
		}
	
		//buffer init
		displayBuffer = ""; 
		comaFlag = true;
		plusMinusFlag = false;
		click_after_coma_count = 0;
		// click_after_coma_count is reset both before and after parseResult, so the display is
		// drawn with no digits after the decimal point and the next number also starts from zero.
		parseResult(null);
		click_after_coma_count = 0;		
	}
	
	/**
	 * Percent form of the pending operation. + and - add or subtract that percent of stackB, *
	 * gives that percent of stackB, and / gives stackB as a percent of the entry. Example: 200 +
	 * 10% gives 220, and 50 / 200% gives 25.
	 */
	public void arifmetica_percent()
	{
		boolean isEmpty = displayBuffer.equals("");
		if (!isEmpty)
		{			
			stackB = stackA;
			stackA = Double.parseDouble(displayBuffer);
			switch(operationKey)
			{
			case 0:
				break;
			case 1:
				stackA = stackB + (stackB/100)*stackA;
				break;
			case 2:
				stackA = stackB - (stackB/100)*stackA;
				break;
			case 3:
				stackA = (stackB/100)*stackA;
				break;
			case 4:
				stackA = stackB/stackA*100;
				break;
			default: break;
			}			
		}
		
		//buffer init
		displayBuffer = ""; 
		comaFlag = true;
		plusMinusFlag = false;
		click_after_coma_count = 0;
		parseResult(null);
		click_after_coma_count = 0;		
	}
	
	public void click_percent(View v)
	{
		// This check blocks the key when the only thing entered is a sign (plusMinusFlag with a
		// single click). The toggle is unchecked again so it does not stay highlighted.
		if (!(plusMinusFlag && click_count == 1))
		{
			my_click_sound();
			// The screen is cleared before the result is drawn, so the digit and divider views
			// start from an empty layout.
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 7;
			my_click_check(check_box_code);
			arifmetica_percent();
			// Percent ends the chain like equals. operationKey is set after arifmetica runs, so
			// the key just pressed is applied only when the next operator or equals is pressed.
			operationKey = 0;
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	public void click_plus(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{		
			my_click_sound();
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 20; 
			my_click_check(check_box_code);		
			arifmetica();
			operationKey = 1; //for plus
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	public void click_minus(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{
			my_click_sound();
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 16; 
			my_click_check(check_box_code);		
			arifmetica();
			operationKey=2; //for minus
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	public void click_multiply(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{
			my_click_sound();
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 12; 
			my_click_check(check_box_code);
			arifmetica();
			operationKey = 3; // for multiplication
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	public void click_divide(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{
			my_click_sound();
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 8; 
			my_click_check(check_box_code);
			arifmetica();
			operationKey = 4; //for division
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	public void click_equal(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{
			my_click_sound();
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 24;
			my_click_check(check_box_code);
			arifmetica();	
			operationKey = 0;
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	public void my_remove_digits_from_screen()
	{			
		main_screen.removeAllViews();
	}
}
