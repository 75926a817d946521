/*
 * Shows a text screen whose content lives only in its TextView: buttons append fixed digit lines,
 * clear the text or close the screen. Nothing here is written to preferences, and the only value
 * read is the full-screen flag, which is applied before the layout is set.
 */
package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class HistoryList extends Activity{
	
	TextView text_view_main;
	
	SharedPreferences sp;
    SharedPreferences.Editor se;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		sp = PreferenceManager.getDefaultSharedPreferences(this);
	    se = sp.edit();
		
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //убирает заголовок
	    // Defaults to true, the same default the settings screen shows for this key.
	    boolean mem_full_screen_flag = sp.getBoolean("mem_full_screen_flag",true);
	    if(mem_full_screen_flag)
	    	{
	    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); //убирает статус бар
	    	}
		
		//Создаём и выводим экран истории
		setContentView(R.layout.layout_history_list);
		
		text_view_main=findViewById(R.id.tv_history_main);	
	}
	
	public void click_finish(View v)
	   {
		finish(); //закрываем окно
	   } 
	   
	public void click_clear_history(View v)
	   {
		// Only empties the view; nothing stored is cleared.
		text_view_main.setText("");
	   } 
	
	public void click_append(View v)
	   {
		text_view_main.append("1234567890" + "\n"); 
	   }
	
	public void click_append_2(View v)
	   {
		// Ends with CRLF rather than the plain newline used by click_append.
		text_view_main.append("123456789" + "\r\n");
	   }
}
