package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Magma_Calc_Activity extends Activity {
	
    // bazowy czarny display
	LinearLayout 			main_screen;
    
    // deklaraci chackBoxów input_field
    CheckBox                cbb00,cbb01,cbb02,cbb03,cbb04,cbb05;
    CheckBox                cbb06,cbb07,cbb08,cbb09,cbb10,cbb11;
    CheckBox                cbb12,cbb13,cbb14,cbb15,cbb16,cbb17;
    CheckBox                cbb18,cbb19,cbb20,cbb21,cbb22,cbb23,cbb24;
    
    // unchecks every input checkbox except the one with the given index
    private void my_click_check(int check_box_flag){
    	if (check_box_flag!=0) cbb00.setChecked(false);
    	if (check_box_flag!=1) cbb01.setChecked(false);
    	if (check_box_flag!=2) cbb02.setChecked(false);
    	if (check_box_flag!=3) cbb03.setChecked(false);
    	if (check_box_flag!=4) cbb04.setChecked(false);
    	if (check_box_flag!=5) cbb05.setChecked(false);
    	if (check_box_flag!=6) cbb06.setChecked(false);
    	if (check_box_flag!=7) cbb07.setChecked(false);
    	if (check_box_flag!=8) cbb08.setChecked(false);
    	if (check_box_flag!=9) cbb09.setChecked(false);
    	if (check_box_flag!=10) cbb10.setChecked(false);
    	if (check_box_flag!=11) cbb11.setChecked(false);
    	if (check_box_flag!=12) cbb12.setChecked(false);
    	if (check_box_flag!=13) cbb13.setChecked(false);
    	if (check_box_flag!=14) cbb14.setChecked(false);
    	if (check_box_flag!=15) cbb15.setChecked(false);
    	if (check_box_flag!=16) cbb16.setChecked(false);
    	if (check_box_flag!=17) cbb17.setChecked(false);
    	if (check_box_flag!=18) cbb18.setChecked(false);
    	if (check_box_flag!=19) cbb19.setChecked(false);
    	if (check_box_flag!=20) cbb20.setChecked(false);
    	if (check_box_flag!=21) cbb21.setChecked(false);
    	if (check_box_flag!=22) cbb22.setChecked(false);
    	if (check_box_flag!=23) cbb23.setChecked(false);
    	if (check_box_flag!=24) cbb24.setChecked(false);
    }

    
    /**
     * Height in pixels given to every digit, comma and minus view. While it is 0 the views get
     * zero height.
     */
    int                     display_heigh=0;
    
    int                     click_count =0, click_after_coma_count=0, click_count_for_dividers=0;

    /**
     * Index of the input box that my_click_check leaves checked when a digit is refused.
     */
    int                     check_box_code=0;
    
    // false: standard digit images, true: alternative "viz" digit images
    boolean                 digit_color_0_flag=false, digit_color_1_flag=false;
    boolean                 digit_color_2_flag=false, digit_color_3_flag=false;
    boolean                 digit_color_4_flag=false, digit_color_5_flag=false;
    boolean                 digit_color_6_flag=false, digit_color_7_flag=false;
    boolean                 digit_color_8_flag=false, digit_color_9_flag=false;
    
    /**
     * true while a comma may still be typed into the current number.
     */
    boolean                 comaFlag = true;
    
    /**
     * true once a leading minus has been added to the current number.
     */
    boolean                 plusMinusFlag=false;

    /**
     * Holds the typed text in parallel with the digit views, with '.' for the comma and a leading
     * "-" for a negative number.
     */
    String                  displayBuffer="";
    
    /**
     * Digit keys accept at most 14 entries: the check allows counts 0..13 and the increment
     * follows it. A press over the limit goes to my_click_check, which unchecks every input box
     * except the one at check_box_code.
     */
    public void click_0(View v) {
    	// Only this digit key turns sound effects on for its view.
    	v.setSoundEffectsEnabled(true);
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		// The first entry of a new number clears what the screen showed before, such as an
    		// earlier result, before the first digit view is added.
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="0";
    		ImageView digit_view=new ImageView(this);
    		// The view must be added before getLayoutParams. A new ImageView has no layout params
    		// until a parent assigns them, and the height is then set on those params.
    		main_screen.addView(digit_view);
       		if (!this.digit_color_0_flag)
       			digit_view.setBackgroundResource(R.drawable.calc_000);
       		else digit_view.setBackgroundResource(R.drawable.calc_viz_000);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		// The current count is passed to my_ad_digit_dividers_handy through this field, so it
    		// must be set before the call.
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		// This runs only after a comma has set the counter to 1, so digits before a comma are
    		// never counted.
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_1(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="1";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_1_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_001);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_001);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_2(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="2";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_2_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_002);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_002);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_3(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="3";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_3_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_003);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_003);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_4(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="4";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_4_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_004);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_004);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_5(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="5";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_5_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_005);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_005);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_6(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="6";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_6_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_006);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_006);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_7(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="7";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_7_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_007);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_007);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_8(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="8";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_8_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_008);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_008);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    public void click_9(View v) {
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="9";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
    		if (!this.digit_color_9_flag)
    			digit_view.setBackgroundResource(R.drawable.calc_009);
    		else digit_view.setBackgroundResource(R.drawable.calc_viz_009);
    		my_set_id(digit_view);
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }
    
    /**
     * Unlike the digit keys, this handler has no upper limit on click_count. After 14 digits a
     * comma can still raise the count to 15, which is why my_set_id maps up to 16. Once comaFlag
     * is false, a later tap only leaves the box checked and changes nothing else.
     */
    public void click_coma(View v) {
    	((CompoundButton)v).setChecked(true);
    	if (comaFlag){	
    		my_click_sound();
    		this.click_count++;
    		// This counter starts at 1, and each later digit key adds one while it is above zero.
    		// So it ends as the number of digits after the comma plus one. For "1.25" it is 3.
    		this.click_after_coma_count=1;
    		// a comma typed first gets a leading zero
    		if (this.click_count == 1) {
    			my_remove_digits_from_screen();
    			this.displayBuffer+="0";
    			ImageView digit_view=new ImageView(this);
    			main_screen.addView(digit_view);
    			if (!this.digit_color_0_flag)
    				digit_view.setBackgroundResource(R.drawable.calc_000);
    			else digit_view.setBackgroundResource(R.drawable.calc_viz_000);
    			my_set_id(digit_view);
    			ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    			my_param.height=this.display_heigh;
    			digit_view.setLayoutParams(my_param);
          		my_set_digit_size();
          		// Without this second increment the comma would share click_count, and so the id,
          		// with the zero before it.
          		this.click_count++;
    		}
    		// a comma typed right after the minus sign also gets a leading zero
    		if ((click_count==2)&&(plusMinusFlag)){
    			this.displayBuffer+="0";
       			ImageView digit_view=new ImageView(this);
       			main_screen.addView(digit_view);
       			if (!this.digit_color_0_flag)
       				digit_view.setBackgroundResource(R.drawable.calc_000);
       			else digit_view.setBackgroundResource(R.drawable.calc_viz_000);
       			my_set_id(digit_view);
       			ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
       			my_param.height=this.display_heigh;
       			digit_view.setLayoutParams(my_param);
             	my_set_digit_size();
             	this.click_count++;
    		}
   			// The buffer always uses '.' whatever comma image is shown. Only the comma drawable
   			// follows the digit-0 colour flag.
   			this.displayBuffer+=".";
   			ImageView coma_view=new ImageView(this);
    		main_screen.addView(coma_view);
    		if (!this.digit_color_0_flag)
    			coma_view.setBackgroundResource(R.drawable.calc_00_coma);
    		else coma_view.setBackgroundResource(R.drawable.calc_viz_coma);
    		my_set_id(coma_view);
    		ViewGroup.LayoutParams my_param=coma_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		coma_view.setLayoutParams(my_param);	
    		my_set_digit_size();
    		// A second comma is refused because this flag is never set back to true in this class.
    		this.comaFlag=false;
    	}
    }    
    
    /**
     * The minus can only be the first entry. It is unchecked first so a tap that is refused, when
     * click_count is not 0, leaves it unchecked.
     */
    public void click_plus_minus(View v) {
        ((CompoundButton)v).setChecked(false);
        if (this.click_count==0) {
        	my_click_sound();
        	((CompoundButton)v).setChecked(true);
        	if (!plusMinusFlag){
        		// click_count is 0 on entry, so it is always 1 after this and the screen is
        		// cleared every time.
        		this.click_count++;
        		if (this.click_count == 1) my_remove_digits_from_screen();
        		this.displayBuffer = "-" + this.displayBuffer;
        		ImageView minus_view=new ImageView(this);
        		// It is inserted at index 0 so it stays in front of any views already on the
        		// screen, matching the "-" put in front of the buffer.
        		main_screen.addView(minus_view, 0);
        		if (!this.digit_color_0_flag)
        			minus_view.setBackgroundResource(R.drawable.calc_00_minus);
        		else minus_view.setBackgroundResource(R.drawable.calc_viz_minus);
        		my_set_id(minus_view);
        		ViewGroup.LayoutParams my_param=minus_view.getLayoutParams();
        		my_param.height=this.display_heigh;
        		minus_view.setLayoutParams(my_param);
        		my_set_digit_size();
        		this.plusMinusFlag=true;
        	}
        }
    }
    
    /**
     * Gives the view a resource id based on its 1-based position in the entry: count 1 gives
     * id_000, up to count 16 giving id_015. Counts outside 1..16 leave the id unset because there
     * is no default case.
     */
    public void my_set_id(ImageView digit_view){    	
    	switch(this.click_count){
   		case (1)	:	digit_view.setId(R.id.id_000);	break;
   		case (2)	:	digit_view.setId(R.id.id_001);	break;
   		case (3)	:	digit_view.setId(R.id.id_002);	break;
   		case (4)	:	digit_view.setId(R.id.id_003);	break;
   		case (5)	:	digit_view.setId(R.id.id_004);	break;
   		case (6)	:	digit_view.setId(R.id.id_005);	break;
   		case (7)	:	digit_view.setId(R.id.id_006);	break;
   		case (8)	:	digit_view.setId(R.id.id_007);	break;
   		case (9)	:	digit_view.setId(R.id.id_008);	break;
   		case (10)	:	digit_view.setId(R.id.id_009);	break;
   		case (11)	:	digit_view.setId(R.id.id_010);	break;
   		case (12)	:	digit_view.setId(R.id.id_011);	break;
   		case (13)	:	digit_view.setId(R.id.id_012);	break;
   		case (14)	:	digit_view.setId(R.id.id_013);	break;
   		case (15)	:	digit_view.setId(R.id.id_014);	break;
   		case (16)	:	digit_view.setId(R.id.id_015);	break;
   		}
    }
}
