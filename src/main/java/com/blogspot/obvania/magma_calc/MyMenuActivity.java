/*
 * Settings screen that keeps its checkboxes and radio buttons in step with the default
 * SharedPreferences. onCreate reads five keys (use_digit_dividers, mem_viz_flag,
 * mem_full_screen_flag, mem_sound, mem_work_mode) to set the initial widget states. Each click
 * handler then updates the matching widgets and commits the new value at once, so there is no
 * separate save step and closing the screen loses nothing. Two more handlers open the about and
 * history screens on top of this one.
 */
package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class MyMenuActivity extends Activity {
	
	/**
	 * Bound in onCreate to the digit dividers, viz control and full screen checkboxes, in that
	 * order.
	 */
	CheckBox ch1;
	CheckBox ch2;
	CheckBox ch3;
	
	/**
	 * Sound choices; rb_sound_N matches stored mem_sound value N, for N from 1 to 6.
	 */
	RadioButton rb_sound_1;
	RadioButton rb_sound_2;
	RadioButton rb_sound_3;
	RadioButton rb_sound_4;
	RadioButton rb_sound_5;
	RadioButton rb_sound_6;
	
	/**
	 * Work mode choices; rb_work_mode_N matches stored mem_work_mode value N, for N from 1 to 5.
	 */
	RadioButton rb_work_mode_1;
	RadioButton rb_work_mode_2;
	RadioButton rb_work_mode_3;
	RadioButton rb_work_mode_4;
	RadioButton rb_work_mode_5;
	
	SharedPreferences sp;
	/**
	 * One editor is kept for the activity's lifetime, and every put on it is followed by commit.
	 */
	SharedPreferences.Editor se;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Preferences are loaded first because the full-screen flag must be known before the
		// window is configured.
		sp = PreferenceManager.getDefaultSharedPreferences(this);
	    se = sp.edit();
		
		// Must come before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //убирает заголовок
	    // A change made on this screen takes effect only when an activity next runs onCreate,
	    // since the flag is read only there.
	    boolean mem_full_screen_flag = sp.getBoolean("mem_full_screen_flag",true);
	    if(mem_full_screen_flag)
	    	{
	    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); //убирает статус бар
	    	}
	    
		//Создаём и выводим экран меню
		setContentView(R.layout.my_menu);
		
		// Lookups must follow setContentView; before it, findViewById returns null and the
		// setChecked calls below would fail.
		ch1=findViewById(R.id.checkBox_digit_dividers);
		ch2=findViewById(R.id.checkBox_viz_control);
		ch3=findViewById(R.id.checkBox_full_screen);
		
		rb_sound_1=findViewById(R.id.radio_set_sound_nosound);
		rb_sound_2=findViewById(R.id.radio_set_sound_vibro1);
		rb_sound_3=findViewById(R.id.radio_set_sound_vibro2);
		rb_sound_4=findViewById(R.id.radio_set_sound_yes_sound);
		rb_sound_5=findViewById(R.id.radio_set_sound_yes_sound2);
		rb_sound_6=findViewById(R.id.radio_set_sound_yes_sound3);
		
		rb_work_mode_1=findViewById(R.id.radio_set_ingineering_0_mode);
		rb_work_mode_2=findViewById(R.id.radio_set_ingineering_1_mode);
		rb_work_mode_3=findViewById(R.id.radio_set_ingineering_2_mode);
		rb_work_mode_4=findViewById(R.id.radio_set_ingineering_3_mode);
		rb_work_mode_5=findViewById(R.id.radio_set_economic_mode);
		
		ch1.setChecked(sp.getBoolean("use_digit_dividers",true));
		
		ch2.setChecked(sp.getBoolean("mem_viz_flag",false));
	    
	    ch3.setChecked(sp.getBoolean("mem_full_screen_flag",true));
	    
	    // A missing key gives 1 and checks the first sound button; a stored value outside 1 to 6
	    // matches no case and leaves every sound button unchecked.
	    int mem_sound=sp.getInt("mem_sound",1);
	    switch(mem_sound)
	  	{
	  	case 1:
	  	    {
	  	    	rb_sound_1.setChecked(true);
	  	    	break;
	  	    }
	  	case 2:
	  	    {
	  	    	rb_sound_2.setChecked(true);
	  	    	break;
	  	    }
	  	case 3:
	    	{
	  	    	rb_sound_3.setChecked(true);
	  	    	break;
	  	    }
	  	case 4:
	    	{
	  	    	rb_sound_4.setChecked(true);
	  	    	break;
	  	    }
	  	case 5:
	    	{
	  	    	rb_sound_5.setChecked(true);
	  	    	break;
	  	    }
	  	case 6:
	    	{
	  	    	rb_sound_6.setChecked(true);
	  	    	break;
	  	    }
	  	}
	    
	    // Same mapping for work mode: a missing key gives 1, and values outside 1 to 5 leave no
	    // mode button checked.
	    int mem_work_mode=sp.getInt("mem_work_mode",1);
	    switch(mem_work_mode)
	  	{
	  	case 1:
	  	    {
	  	    	rb_work_mode_1.setChecked(true);
	  	    	break;
	  	    }
	  	case 2:
	  	    {
	  	    	rb_work_mode_2.setChecked(true);
	  	    	break;
	  	    }
	  	case 3:
	    	{
	  	    	rb_work_mode_3.setChecked(true);
	  	    	break;
	  	    }
	  	case 4:
	    	{
	  	    	rb_work_mode_4.setChecked(true);
	  	    	break;
	  	    }
	  	case 5:
	    	{
	  	    	rb_work_mode_5.setChecked(true);
	  	    	break;
	  	    }
	  	}
	}

	//****************************************************************
	//Обработчики событий (СЛУШАТЕЛИ):
	//****************************************************************
	public void click_set_ingineering_0_mode(View v)
	   {
		// All five buttons are set explicitly so exactly one stays checked, whatever grouping the
		// layout uses; each mode and sound handler repeats this pattern.
		rb_work_mode_1.setChecked(true);
		rb_work_mode_2.setChecked(false);
		rb_work_mode_3.setChecked(false);
		rb_work_mode_4.setChecked(false);
		rb_work_mode_5.setChecked(false);
		// commit writes synchronously, so the choice is stored before the handler returns; value 1
		// is the one onCreate maps back to rb_work_mode_1.
		se.putInt("mem_work_mode", 1);
		se.commit();
	   } 
	
	public void click_set_ingineering_1_mode(View v)
	   {
		rb_work_mode_1.setChecked(false);
		rb_work_mode_2.setChecked(true);
		rb_work_mode_3.setChecked(false);
		rb_work_mode_4.setChecked(false);
		rb_work_mode_5.setChecked(false);
		se.putInt("mem_work_mode", 2);
		se.commit();
	   } 
	
	public void click_set_ingineering_2_mode(View v)
	   {
		rb_work_mode_1.setChecked(false);
		rb_work_mode_2.setChecked(false);
		rb_work_mode_3.setChecked(true);
		rb_work_mode_4.setChecked(false);
		rb_work_mode_5.setChecked(false);
		se.putInt("mem_work_mode", 3);
		se.commit();
	   } 
	
	public void click_set_ingineering_3_mode(View v)
	   {
		rb_work_mode_1.setChecked(false);
		rb_work_mode_2.setChecked(false);
		rb_work_mode_3.setChecked(false);
		rb_work_mode_4.setChecked(true);
		rb_work_mode_5.setChecked(false);
		se.putInt("mem_work_mode", 4);
		se.commit();
	   } 
	
	public void click_set_economic_mode(View v)
	   {
		rb_work_mode_1.setChecked(false);
		rb_work_mode_2.setChecked(false);
		rb_work_mode_3.setChecked(false);
		rb_work_mode_4.setChecked(false);
		rb_work_mode_5.setChecked(true);
		// Economic mode is stored as 5, the last work mode case handled in onCreate.
		se.putInt("mem_work_mode", 5);
		se.commit();
	   } 
	
	public void click_set_digit_dividers_flag(View v)
	   {
	   			// When an onClick handler runs, the checkbox has already toggled, so isChecked
	   			// gives the new state; for example, tapping an unchecked box yields true, and true
	   			// is stored.
	   			boolean digit_dividers = ( (CompoundButton) v).isChecked();
	   			if (digit_dividers) 
	   				{
	   					se.putBoolean("use_digit_dividers", true);
	   					se.commit();
	   					((CompoundButton) v).setChecked(true);
	   				} 
	   			else 
	   				{
	   					se.putBoolean("use_digit_dividers", false);
	   					se.commit();
	   					((CompoundButton) v).setChecked(false);
	   				}
	   } 
	
	public void click_set_viz_control_flag(View v)
	   {
	   			// Same flow as the digit dividers handler, for mem_viz_flag, whose unset default
	   			// in onCreate is false.
	   			boolean viz_control = ( (CompoundButton) v).isChecked();
	   			if (viz_control) 
	   				{
	   					se.putBoolean("mem_viz_flag", true);
	   					se.commit();
	   					((CompoundButton) v).setChecked(true);
	   				} 
	   			else 
	   				{
	   					se.putBoolean("mem_viz_flag", false);
	   					se.commit();
	   					((CompoundButton) v).setChecked(false);
	   				}
	   } 
	
	public void click_set_full_screen_flag(View v)
	   {
	   			// The new value is read in the onCreate of this screen and of the history screen,
	   			// so the current window keeps its mode until it is created again.
	   			boolean full_screen = ( (CompoundButton) v).isChecked();
	   			if (full_screen) 
	   				{
	   					se.putBoolean("mem_full_screen_flag", true);
	   					se.commit();
	   					((CompoundButton) v).setChecked(true);
	   				} 
	   			else 
	   				{
	   					se.putBoolean("mem_full_screen_flag", false);
	   					se.commit();
	   					((CompoundButton) v).setChecked(false);
	   				}
	   } 
	
	public void click_set_sound_nosound(View v)
	   {
		rb_sound_1.setChecked(true);
		rb_sound_2.setChecked(false);
		rb_sound_3.setChecked(false);
		rb_sound_4.setChecked(false);
		rb_sound_5.setChecked(false);
		rb_sound_6.setChecked(false);
		// Stores 1, the same value onCreate falls back to when the key is missing.
		se.putInt("mem_sound", 1);
		se.commit();
	   } 
	
	public void click_set_sound_vibro(View v)
	   {
		rb_sound_1.setChecked(false);
		rb_sound_2.setChecked(true);
		rb_sound_3.setChecked(false);
		rb_sound_4.setChecked(false);
		rb_sound_5.setChecked(false);
		rb_sound_6.setChecked(false);
		se.putInt("mem_sound", 2);
		se.commit();
	   } 
	
	public void click_set_sound_vibro2(View v)
	   {
		rb_sound_1.setChecked(false);
		rb_sound_2.setChecked(false);
		rb_sound_3.setChecked(true);
		rb_sound_4.setChecked(false);
		rb_sound_5.setChecked(false);
		rb_sound_6.setChecked(false);
		se.putInt("mem_sound", 3);
		se.commit();
	   } 
	
	public void click_set_sound_yes_sound(View v)
	   {
		rb_sound_1.setChecked(false);
		rb_sound_2.setChecked(false);
		rb_sound_3.setChecked(false);
		rb_sound_4.setChecked(true);
		rb_sound_5.setChecked(false);
		rb_sound_6.setChecked(false);
		se.putInt("mem_sound", 4);
		se.commit();
	   } 
	
	public void click_set_sound_yes_sound2(View v)
	   {
		rb_sound_1.setChecked(false);
		rb_sound_2.setChecked(false);
		rb_sound_3.setChecked(false);
		rb_sound_4.setChecked(false);
		rb_sound_5.setChecked(true);
		rb_sound_6.setChecked(false);
		se.putInt("mem_sound", 5);
		se.commit();
	   } 
	
	public void click_set_sound_yes_sound3(View v)
	   {
		rb_sound_1.setChecked(false);
		rb_sound_2.setChecked(false);
		rb_sound_3.setChecked(false);
		rb_sound_4.setChecked(false);
		rb_sound_5.setChecked(false);
		rb_sound_6.setChecked(true);
		// Stores 6, the highest sound value onCreate maps to a button.
		se.putInt("mem_sound", 6);
		se.commit();
	   } 
	
	//функция для вызова окна "О программе"
	public void click_about_call(View v)
    	{
         	// Opens the about screen on top of this one; this activity stays on the back stack.
         	Intent intent=new Intent(this,AboutActivity.class);
         	startActivity(intent);
    	}
	
	//функция для вызова окна "История вычислений"
	public void click_history_call(View v)
    	{
		 	// The history screen reads mem_full_screen_flag in its own onCreate, so a change just
		 	// committed here applies when it opens.
		 	Intent intent=new Intent(this,HistoryList.class);
         	startActivity(intent);
    	}
	
	 public void click_finish(View v)
	   {
	    // Nothing needs saving first, because every handler has already committed its value.
	    finish(); //закрываем окно
	   } 
}
