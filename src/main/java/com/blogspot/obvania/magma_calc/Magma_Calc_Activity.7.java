package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Magma_Calc_Activity extends Activity {
    // characters currently shown in the display positions
    char a00;
    char a01;
    char a02;
    char a03;
    char a04;
    char a05;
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

    TextView t_stackA;
    TextView t_stackB;
    TextView t_click_count;
    TextView t_displayBuffer;
    TextView t_operationKey;
    TextView t_after_coma_count;
    TextView t_memory_1;
    TextView t_memory_name_1;

    CheckBox cbb01;

    CheckBox cbb05;

    LinearLayout main_screen;

    private String r_round;

    boolean use_digit_dividers_flag = true;
    boolean use_digit_dividers_handy_flag = true;
    boolean use_click_sounds_flag = false;
    boolean use_viz_flag = false;
    int sound_key = 1;

    double stackA = 0.0;
    double stackB = 0.0;
    double memory_1 = 0.0;

    int display_heigh = 0;
    int display_width = 0;

    int operationEngineeringKey = 0;      // engineering keys

    int operationKey = 0;

    String save_result;
    boolean use_all_monitoring_flag = false;   // false - OFF  true - ON

    int click_count = 0;

    int click_after_coma_count = 0;    //  count digits after coma

    int click_count_for_dividers = 0;

    int check_box_code = 0;

    boolean comaFlag = true; // true - press coma , false - can not press coma

    boolean plusMinusFlag = false;  // true - press +/- , false -can not press +/-

    String displayBuffer = "";  //  keep at RAM all numbers which are display now  on screen

    SharedPreferences sp;
    SharedPreferences.Editor se;

    /**
     * Clears only the entry in progress (stackB and the typing state); stackA and operationKey are
     * kept so a pending operation survives CE.
     */
    public void click_ce(View v) {
        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 6;
        my_click_check(check_box_code);
        my_remove_digits_from_screen();
        stackB = 0;
        click_count = 0;
        comaFlag = true;
        plusMinusFlag = false;
        displayBuffer = "";
        click_after_coma_count = 0;
    }

    /**
     * Full reset: both stacks, the pending operation and all typing state go back to their start
     * values, unlike CE which keeps stackA.
     */
    public void click_c(View v) {
        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 5;
        my_click_check(check_box_code);
        my_remove_digits_from_screen();
        stackA = 0;
        stackB = 0;
        operationKey = 0;
        click_count = 0;
        check_box_code = 0;
        comaFlag = true;
        plusMinusFlag = false;
        displayBuffer = "";
        click_after_coma_count = 0;

        // The C key is a CheckBox shown as pressed; it is unchecked again 210 ms later so it looks
        // like a momentary button.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                cbb05.setChecked(false);
            }
        }, 210);
    }


    public void all_monitoring() {
        if (use_all_monitoring_flag) {
            t_stackA.setText("" + stackA);
            t_stackB.setText("" + stackB);
            t_click_count.setText("" + click_count);
            t_displayBuffer.setText("" + displayBuffer);
            t_operationKey.setText("" + operationKey);
            t_after_coma_count.setText("" + click_after_coma_count);
        }
    }


    public void click_exit(View v) {

        finish();
    }

    public void click_restart(View v) {

        finish();
        Intent in = new Intent(this, Magma_Calc_Activity.class);
        startActivity(in);
    }


    public void click_m_plus(View v) {

        my_click_sound();
        click_count = 0;
        click_after_coma_count = 0;

        ((CompoundButton) v).setChecked(true);
        check_box_code = 3;
        my_click_check(check_box_code);

        // With nothing typed, the last result in stackA is added; otherwise the typed number is
        // added and stackA takes the new memory value.
        if (displayBuffer.equals("")) {

            memory_1 = memory_1 + stackA;
        } else {
            // parseDouble throws NumberFormatException if displayBuffer is not a parsable number.
            memory_1 = memory_1 + Double.parseDouble(displayBuffer);
            stackA = memory_1;
        }

        displayBuffer = "";
        comaFlag = true;



        r_round = myRound(r_round, memory_1);

        t_memory_1.setText(r_round);

        t_memory_name_1.setText("MEM :");

        // The rounded text is persisted, not the raw double, so a restored memory value carries
        // the rounding of myRound.
        myMemory1Save(r_round);
    }

    public void click_m_minus(View v) {

        my_click_sound();
        click_count = 0;
        click_after_coma_count = 0;

        ((CompoundButton) v).setChecked(true);
        check_box_code = 4;
        my_click_check(check_box_code);

        // Same rules as M+, with subtraction: an empty display uses stackA, a typed number is
        // subtracted and stackA takes the result.
        if (displayBuffer.equals("")) {

            memory_1 = memory_1 - stackA;
        } else {
            memory_1 = memory_1 - Double.parseDouble(displayBuffer);
            stackA = memory_1;
        }

        displayBuffer = "";
        comaFlag = true;

        r_round = myRound(r_round, memory_1);

        t_memory_1.setText(r_round);

        t_memory_name_1.setText("MEM :");

        myMemory1Save(r_round);
    }

    public void click_mc(View v) {

        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 1;
        my_click_check(check_box_code);

        memory_1 = 0;


        t_memory_1.setText("");

        t_memory_name_1.setText("");


        //============= check box  auto  false  ======================

        Handler h2 = new Handler();
        h2.postDelayed(new Runnable() {
            @Override
            public void run() {
                cbb01.setChecked(false);
            }
        }, 210);
        // ============================  end  of  auto  false    ================


        myMemory1Save("0");
    }


    public void click_mr(View v) {

        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 2;
        my_click_check(check_box_code);

        r_round = myRound(r_round, memory_1);

        t_memory_1.setText(r_round);

        t_memory_name_1.setText("MEM :");

        my_remove_digits_from_screen();


        displayBuffer = r_round;

        // Padding with spaces lets charAt(0..15) run without an index error for results shorter
        // than 16 characters; a space marks an empty position.
        String s = r_round + "                                   ";

        a00 = s.charAt(0);
        a01 = s.charAt(1);
        a02 = s.charAt(2);
        a03 = s.charAt(3);
        a04 = s.charAt(4);
        a05 = s.charAt(5);
        a06 = s.charAt(6);
        a07 = s.charAt(7);
        a08 = s.charAt(8);
        a09 = s.charAt(9);
        a10 = s.charAt(10);
        a11 = s.charAt(11);
        a12 = s.charAt(12);
        a13 = s.charAt(13);
        a14 = s.charAt(14);
        a15 = s.charAt(15);

        click_count = 0;
        click_after_coma_count = 0;

        addPictureOnScreen0(null);
        addPictureOnScreen1(null);

        my_set_digit_size();


        // Dividers are placed from the count left by the picture calls; click_count is reset
        // afterwards so the next key press starts a new entry.
        click_count_for_dividers = click_count;
        my_ad_digit_dividers();
        click_count = 0;
        comaFlag = true;

    }

    public void click_call_menu(View v) {

        my_click_sound();

        // Sizes are saved only after a nonzero size was read back in onResume, so a first run with
        // no stored size does not write one here.
        if (display_heigh != 0 && display_width != 0) {
            se.putInt("mem_display_heigh", main_screen.getHeight());
            se.commit();

            se.putInt("mem_display_width", main_screen.getWidth());
            se.commit();
        }

        // Snapshots the current full-screen and work-mode settings; onResume compares them after
        // the menu returns and restarts the activity if either changed.
        se.putBoolean("mem_restart_flag", sp.getBoolean("mem_full_screen_flag", true));
        se.commit();

        se.putInt("mem_restart_work_mode_key", sp.getInt("mem_work_mode", 1));
        se.commit();

        mySaveResultInMemory();

        Intent i1 = new Intent(this, MyMenuActivity.class);

        startActivity(i1);
    }

    /**
     * Opening the options menu starts the settings activity instead of showing a menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intent i1 = new Intent(this, MyMenuActivity.class);

        startActivity(i1);
        return true;
    }


    @Override
    protected void onPause() {

        super.onPause();

        if (display_heigh != 0 && display_width != 0) {
            se.putInt("mem_display_heigh", main_screen.getHeight());
            se.commit();

            se.putInt("mem_display_width", main_screen.getWidth());
            se.commit();
        }

        mySaveResultInMemory();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mySaveResultInMemory();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after the onPause and onStop saves, so a destroyed activity starts next time with a
        // zero result.
        se.putString("mem_result", "0");
        se.commit();

    }


    @Override
    protected void onResume() {
        super.onResume();


        display_heigh = sp.getInt("mem_display_heigh", 0);
        display_width = sp.getInt("mem_display_width", 0);

        boolean restart_flag_local = false;
        // A mismatch means the full-screen setting changed since the snapshot; the activity
        // restarts to apply it and the snapshot is updated so this triggers only once.
        if (sp.getBoolean("mem_restart_flag", true) != sp.getBoolean("mem_full_screen_flag", true)) {
            restart_flag_local = true;
        } else {
            restart_flag_local = false;
        }

        if (restart_flag_local) {
            se.putBoolean("mem_restart_flag", sp.getBoolean("mem_full_screen_flag", true));
            se.commit();
            // finish() does not stop this method: the rest of onResume still runs on the finishing
            // instance.
            finish();
            Intent i = new Intent(this, Magma_Calc_Activity.class);
            startActivity(i);
        }

        int restart_mode_key_local = sp.getInt("mem_restart_work_mode_key", 1);
        // Same restart rule for the work mode setting.
        if (restart_mode_key_local != sp.getInt("mem_work_mode", 1)) {
            se.putInt("mem_restart_work_mode_key", sp.getInt("mem_work_mode", 1));
            se.commit();
            finish();
            Intent i = new Intent(this, Magma_Calc_Activity.class);
            startActivity(i);
        }

        main_screen.removeAllViews();

        stackA = 0;
        stackB = 0;
        operationKey = 0;
        click_count = 0;
        check_box_code = 0;
        comaFlag = true;
        plusMinusFlag = false;
        displayBuffer = "";
        click_after_coma_count = 0;

        my_click_check(check_box_code);

        use_click_sounds_flag = sp.getBoolean("click_sound_set", false);

        use_digit_dividers_flag = sp.getBoolean("use_digit_dividers", true);
        // Both divider flags read the same preference key, so they always hold the same value
        // after resume.
        use_digit_dividers_handy_flag = sp.getBoolean("use_digit_dividers", true);
        sound_key = sp.getInt("mem_sound", 1);

        use_viz_flag = sp.getBoolean("mem_viz_flag", false);
        my_viz_flag();


        myGetResultFromMemory();

        // A zero restored result leaves the display blank instead of showing a digit.
        if (stackA == 0) {
            main_screen.removeAllViews();
        }

        // "0" is the stored marker for empty memory, so only a non-zero text is shown and parsed.
        if (!sp.getString("mem_memory1", "0").equals("0")) {
            t_memory_1.setText(sp.getString("mem_memory1", "0"));
            t_memory_name_1.setText("MEM :");
            memory_1 = Double.parseDouble(sp.getString("mem_memory1", "0"));
        }
    }

    /**
     * Saves what the user sees: the typed text if there is any, else stackA formatted by
     * Double.toString.
     */
    public void mySaveResultInMemory() {
        if (displayBuffer.equals("")) {
            save_result = Double.toString(stackA);
            se.putString("mem_result", save_result);
            se.commit();
        } else {
            se.putString("mem_result", displayBuffer);
            se.commit();
        }
    }

    public void myGetResultFromMemory() {
        // The stored text may be either typed digits or a Double.toString value; both parse with
        // parseDouble, and a missing key gives 0.
        stackA = Double.parseDouble(sp.getString("mem_result", "0"));
        my_remove_digits_from_screen();
        displayBuffer = "";
        comaFlag = true;
        plusMinusFlag = false;
        click_after_coma_count = 0;
        // parseResult redraws stackA on the screen; click_after_coma_count is cleared again after
        // it.
        parseResult(null);
        click_after_coma_count = 0;
        operationKey = 0;
        click_count = 0;
    }


    private void myMemory1Save(String x) {
        se.putString("mem_memory1", x);
        se.commit();
    }

    // =============================================== ENGINEERING	           ====================================

    public void click_to_engineering(View v) {

    }

    /**
     * Applies the function chosen by operationEngineeringKey to the typed number, moving the old
     * stackA into stackB first. An empty display leaves both stacks unchanged. Angles go to Math
     * in radians. Keys outside 1..7 keep the parsed number as it is.
     */
    public void engineering() {

        boolean is_display_empty = displayBuffer.equals("");

        if (!is_display_empty) {

            stackB = stackA;
            stackA = Double.parseDouble(displayBuffer);

            switch (operationEngineeringKey) {
                case 1:
                    stackA = Math.sin(stackA);
                    break;
                case 2:
                    stackA = Math.cos(stackA);
                    break;
                case 3:
                    stackA = Math.tan(stackA);
                    break;
                case 4:
                    stackA = Math.asin(stackA);
                    break;
                case 5:
                    stackA = Math.acos(stackA);
                    break;
                case 6:
                    stackA = Math.atan(stackA);
                    break;
                case 7:
                    // Key 7 replaces the value with pi whatever number was typed.
                    stackA = Math.PI;
                    break;

                default:
                    break;
            }
        }

        // Entry state is cleared whether or not a function ran, so the next digit starts a new
        // number.
        displayBuffer = "";
        comaFlag = true;
        plusMinusFlag = false;
        click_after_coma_count = 0;
        parseResult(null);
        click_after_coma_count = 0;

    }

    //=============  empty methods for click(buttons) at Engineering panel - demo ver =================	

    public void click_sin(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_cos(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_tan(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_asin(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_acos(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_atan(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_pi(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_x2(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_xy(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_sqrt(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_log(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_ln(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_factorial(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_one_div_x(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_x3(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_10x(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_sqrt3(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_sqrt_x(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_deg(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_rad(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_grad(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_hyp(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_ahyp(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }


    public void click_conv(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_const(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }


    // =============  empty methods for click  ======================	 	

    public void click_mod(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_ans(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }

    public void click_e(View v) {

        ((CompoundButton) v).setChecked(false);
        myToast();
    }



    /**
     * Shared by every engineering and extra key handler: each one unchecks its own button and
     * shows this message instead of computing.
     */
    public void myToast() {

        Toast.makeText(this, R.string.toast_demo_mode_engineering_button_not_work, Toast.LENGTH_SHORT).show();
    }


}
