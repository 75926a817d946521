package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Magma_Calc_Activity extends Activity {

  // characters of the rounded result, one per display position
  char a00, a01, a02, a03, a04, a05, a06, a07;
  char a08, a09, a10, a11, a12, a13, a14, a15;

  // buttons id
  CheckBox cbb00, cbb01, cbb02, cbb03, cbb04, cbb05, cbb06, cbb07, cbb08;
  CheckBox cbb09, cbb10, cbb11, cbb12, cbb13, cbb14, cbb15, cbb16, cbb17;
  CheckBox cbb18, cbb19, cbb20, cbb21, cbb22, cbb23, cbb24;

  int count_check, count_check_reset;

  // text view id
  TextView t_memory_name_1, t_memory_name_2;
  TextView t_after_coma_count;
  TextView t_stackA, t_stackB, t_displayBuffer, t_operationKey, t_click_count;
  TextView t_memory_1, t_memory_2;

  LinearLayout main_screen;

  private String r_round;
  String save_mem_1, save_result, save_stackA, save_stackB;

  // switch state flags
  boolean use_digit_dividers_flag = true, use_digit_dividers_handy_flag = true,
      use_all_monitoring_flag, use_click_sounds_flag, use_full_screen_flag = true,
      restart_flag, use_viz_flag;
  int sound_key = 1, digit_dinamic_width;
  boolean digit_color_0_flag, digit_color_1_flag, digit_color_2_flag, digit_color_3_flag,
      digit_color_4_flag, digit_color_5_flag, digit_color_6_flag,
      digit_color_7_flag, digit_color_8_flag, digit_color_9_flag, digit_color_minus_flag,
      digit_color_coma_flag, digit_color_exponenta_flag;

  // digital data
  double stackA = 0, stackB = 0, memory_1 = 0, memory_2 = 0;
  int display_heigh = 0, display_width = 0;
  int operationEngineeringKey = 0, operationKey = 0, click_count = 0,
      click_after_coma_count = 0, click_count_for_dividers = 0;

  boolean exponenta_flag = false;
  int check_box_code = 0;
  boolean comaFlag = true, plusMinusFlag;
  String displayBuffer = "";
  private MediaPlayer mp1, mp2, mp3;

  Vibrator vibrator;

  SharedPreferences sp;

  SharedPreferences.Editor se;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    sp = PreferenceManager.getDefaultSharedPreferences(this);

    se = sp.edit();
    // Window features must be requested before setContentView, so this and the full-screen flag
    // have to stay ahead of the layout switch below.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    if (sp.getBoolean("mem_full_screen_flag", true))
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // Stored values 1 to 5 pick a layout, and any other value falls back to magma_1.
    int use_high_contrast = sp.getInt("mem_work_mode", 1);
    switch (use_high_contrast) {
      case 1:
        setContentView(R.layout.magma_1);
        break;
      case 2:
        setContentView(R.layout.magma_2);
        break;
      case 3:
        setContentView(R.layout.magma_3);
        break;
      case 4:
        setContentView(R.layout.magma_4);
        break;
      case 5:
        setContentView(R.layout.magma_5);
        break;
      default:
        setContentView(R.layout.magma_1);
    }

    mp1 = MediaPlayer.create (this, R.raw.beep);
    mp2 = MediaPlayer.create (this, R.raw.effect_tick);
    mp3 = MediaPlayer.create (this, R.raw.lock);

    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);



    // Bind Buttons
    cbb00 = (CheckBox) findViewById(R.id.CheckBoxButton_00);
    cbb01 = (CheckBox) findViewById (R.id.CheckBoxButton_01);
    cbb02 = (CheckBox) findViewById(R.id.CheckBoxButton_02);
    cbb03 = (CheckBox) findViewById(R.id.CheckBoxButton_03);
    cbb04 = (CheckBox) findViewById(R.id.CheckBoxButton_04);
    cbb05 = (CheckBox) findViewById(R.id.CheckBoxButton_05);
    cbb06 = (CheckBox) findViewById(R.id.CheckBoxButton_06);
    cbb07 = (CheckBox) findViewById(R.id.CheckBoxButton_07);
    cbb08 = (CheckBox) findViewById(R.id.CheckBoxButton_08);
    cbb09 = (CheckBox) findViewById(R.id.CheckBoxButton_09);
    cbb10 = (CheckBox) findViewById(R.id.CheckBoxButton_10);
    cbb11 = (CheckBox) findViewById(R.id.CheckBoxButton_11);
    cbb12 = (CheckBox) findViewById(R.id.CheckBoxButton_12);
    cbb13 = (CheckBox) findViewById(R.id.CheckBoxButton_13);
    cbb14 = (CheckBox) findViewById(R.id.CheckBoxButton_14);
    cbb15 = (CheckBox) findViewById(R.id.CheckBoxButton_15);
    cbb16 = (CheckBox) findViewById(R.id.CheckBoxButton_16);
    cbb17 = (CheckBox) findViewById(R.id.CheckBoxButton_17);
    cbb18 = (CheckBox) findViewById(R.id.CheckBoxButton_18);
    cbb19 = (CheckBox) findViewById(R.id.CheckBoxButton_19);
    cbb20 = (CheckBox) findViewById(R.id.CheckBoxButton_20);
    cbb21 = (CheckBox) findViewById(R.id.CheckBoxButton_21);
    cbb22 = (CheckBox) findViewById(R.id.CheckBoxButton_22);
    cbb23 = (CheckBox) findViewById(R.id.CheckBoxButton_23);
    cbb24 = (CheckBox) findViewById(R.id.CheckBoxButton_24);

    // Bind text view
    t_stackA = (TextView) findViewById(R.id.stack_a);
    t_stackB = (TextView) findViewById(R.id.stack_b);
    t_click_count = (TextView) findViewById(R.id.tv_click_count);
    t_displayBuffer = (TextView) findViewById(R.id.displayBuffer);
    t_operationKey = (TextView) findViewById(R.id.operationKey);
    t_memory_1 = (TextView) findViewById(R.id.tv_memory_1);
    t_memory_name_1 = (TextView) findViewById(R.id.tv_mem_name_1);
    t_after_coma_count = (TextView) findViewById(R.id.after_coma_count);

    main_screen = (LinearLayout) findViewById(R.id.ll_digit_for_inflate);

    // The runnable runs only after the layout pass, when the view has real dimensions. Line 172
    // runs before it, so it reads whatever width is set at that moment.
    main_screen.post(new Runnable() {
      @Override
      public void run() {

        display_heigh = main_screen.getHeight();
        display_width = main_screen.getWidth();
        // Before layout, getHeight and getWidth can return 0. In that case the last stored
        // dimensions are used instead, and 0 remains if nothing was ever stored.
        if (display_heigh == 0 || display_width == 0) {
          display_heigh = sp.getInt("mem_display_heigh", 0);
          display_width = sp.getInt("mem_display_width", 0);
        }
      }
    });

    // This is integer division, so any remainder is dropped. For example, a width of 1081 gives
    // 270.
    digit_dinamic_width = (display_width / 4);


    // Count launches; every 30th launch may show the update dialog
    countCheck();

    use_click_sounds_flag = sp.getBoolean("click_sound_set", false);
    use_digit_dividers_flag = sp.getBoolean("use_digit_dividers", true);
    use_digit_dividers_handy_flag = sp.getBoolean("use_digit_dividers", true);
    sound_key = sp.getInt("mem_sound", 1);

    use_viz_flag = sp.getBoolean("mem_viz_flag", false);
    my_viz_flag();

    myGetResultFromMemory();
  }

  public void my_viz_flag() {

    if (use_viz_flag) {
      digit_color_0_flag = true;
      digit_color_1_flag = true;
      digit_color_2_flag = true;
      digit_color_3_flag = true;
      digit_color_4_flag = true;
      digit_color_5_flag = true;
      digit_color_6_flag = true;
      digit_color_7_flag = true;
      digit_color_8_flag = true;
      digit_color_9_flag = true;
      digit_color_minus_flag = true;
      digit_color_coma_flag = true;
      digit_color_exponenta_flag = true;
    } else {
      digit_color_0_flag = false;
      digit_color_1_flag = false;
      digit_color_2_flag = false;
      digit_color_3_flag = false;
      digit_color_4_flag = false;
      digit_color_5_flag = false;
      digit_color_6_flag = false;
      digit_color_7_flag = false;
      digit_color_8_flag = false;
      digit_color_9_flag = false;
      digit_color_minus_flag = false;
      digit_color_coma_flag = false;
      digit_color_exponenta_flag = false;
    }
  }

  public void my_click_sound() {
    // 1 means silent, 2 and 3 vibrate for 10 and 20 ms, and 4 to 6 play one of the three preloaded
    // sounds. Any other value is silent.
    switch (sound_key) {
      case 1:
        break;
      case 2:
        vibrator.vibrate(10);

        break;
      case 3:
        vibrator.vibrate(20);

        break;
      case 4:
        mp1.start();

        break;
      case 5:
        mp2.start();

        break;
      case 6:
        mp3.start();
        break;
      default:
        break;
    }
  }


  public void click_backspace(View v) {
    ((CompoundButton) v).setChecked(true);
    check_box_code = 0;
    my_click_check(check_box_code);

    // Backspace does nothing on an empty entry. The code relies on click_count > 0 meaning
    // displayBuffer is not empty, because charAt(length - 1) would throw otherwise.
    if (click_count > 0) {
      my_click_sound();

      StringBuilder sb = new StringBuilder(16);
      sb.append(displayBuffer);

      int length = sb.length();
      char my_char = displayBuffer.charAt(length - 1);

      displayBuffer = (sb.deleteCharAt(sb.length() - 1)).toString();

      // Deleting the decimal point allows it to be typed again. Deleting the minus sign clears the
      // sign state.
      if (my_char == '.')
        comaFlag = true;
      if (my_char == '-')
        plusMinusFlag = false;

      // Without dividers, child views map one-to-one to typed characters, so the view at the new
      // click_count is the last one.
      if (!use_digit_dividers_handy_flag) {
        click_count--;
        main_screen.removeViewAt(click_count);
        my_set_digit_size();
      } else {
        // In the fractional part no dividers sit after the last digit, so the last child is
        // removed directly. Integer digits go through the divider-aware removal.
        if (click_after_coma_count > 0) {
          int x = main_screen.getChildCount();
          click_count--;
          main_screen.removeViewAt(x - 1);
          my_set_digit_size();
        } else {
          my_remove_digit_with_dividers_handy();
          click_count--;
          my_set_digit_size();

        }

      }


      // This decrement must come after the branch above, because the branch tests the count from
      // before the deletion.
      if (click_after_coma_count > 0)
        click_after_coma_count--;
    }

    Handler h3 = new Handler();
    h3.postDelayed(new Runnable() {
      @Override
      public void run() {
        cbb00.setChecked(false);

      }
    }, 210);
  }


  private void countCheck() {
    count_check = sp.getInt("mem_count_check", 0);
    count_check++;
    se.putInt("mem_count_check", count_check);
    se.commit();

    count_check_reset = sp.getInt("mem_count_check_reset", 0);
    count_check_reset++;
    se.putInt("mem_count_check_reset", count_check_reset);
    se.commit();

    // The reset counter is set back to 0 here, so the dialog can appear at most once per 30
    // launches. mem_count_check keeps growing without a reset.
    if (count_check_reset >= 30) {
      count_check_reset = 0;
      se.putInt("mem_count_check_reset", count_check_reset);
      se.commit();

      SimpleDateFormat df_tm = new SimpleDateFormat("yyyyMM");
      Date tm = new Date();
      String tm2 = df_tm.format(tm);
      // "yyyyMM" gives a six-digit number, so months compare as integers. For example, 201805 is
      // greater than 201804 and shows the dialog.
      int tm3 = Integer.parseInt(tm2);
      if (tm3 > 201804) {
        int id = 0;
        // showDialog calls onCreateDialog once for an id and reuses that dialog afterwards. Only
        // id 0 is used.
        showDialog(id);
      }
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // The dialog cannot be cancelled, so the user has to press one of the two buttons. "Later"
    // only closes it.
    return new AlertDialog.Builder(this)
        .setTitle(R.string.info)
        .setCancelable(false)
        .setMessage(R.string.this_version_is_out_of_date_please_update)
        .setPositiveButton(R.string.check_update, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            // This opens the market details page for this app's own package name.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://market.android.com/details?id="
                    + getPackageName()));
            startActivity(marketIntent);
          }
        })
        .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {

          }
        }).create();
  }

  public void parseResult(View v) {

    r_round = myRound(r_round, stackA);
    // Padding makes the string at least 16 characters long, so charAt(0..15) cannot throw for
    // short results. Unused positions become spaces.
    String s = (r_round + "                                          ");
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

    // The counter is zeroed so that the picture methods count the digits they add from the start.
    click_count = 0;

    addPictureOnScreen0(null);
    addPictureOnScreen1(null);
    my_set_digit_size();

    // This records how many digits were drawn, which is what divider placement needs. The counter
    // is cleared again afterwards.
    click_count_for_dividers = click_count;
    my_ad_digit_dividers();

    click_count = 0;
    comaFlag = true;
  }

  private void my_ad_digit_dividers() {

    if(use_digit_dividers_flag){
      // Results in exponent form get no dividers.
      if (!exponenta_flag) {

        // Fractional digits get no dividers, so only the integer digit count is left. For example,
        // 1234.56 gives 6 - 2 = 4.
        click_count_for_dividers = click_count_for_dividers
            - click_after_coma_count;

        // Each branch inserts from left to right, and each insert shifts later children one place.
        // For 7 digits, "1234567" gets a divider at index 1 after "1". The digits "234" then
        // occupy 2 to 4, so the second divider goes at 7 - 2 = 5, giving "1 234 567".
        if (click_count_for_dividers == 4 || click_count_for_dividers == 5
            || click_count_for_dividers == 6) { // 1 000
          ImageView iv = new ImageView(this);
          iv.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv, click_count_for_dividers - 3);
        }

        if (click_count_for_dividers == 7 || click_count_for_dividers == 8
            || click_count_for_dividers == 9) { // 1 000 000

          ImageView iv = new ImageView(this);
          iv.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv, click_count_for_dividers - 6);

          ImageView iv2 = new ImageView(this);
          iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv2, click_count_for_dividers - 2);
        }

        // For 10 digits, the dividers go at indexes 1, 5 and 9, each four places after the
        // previous one to account for the divider just added.
        if (click_count_for_dividers == 10 || click_count_for_dividers == 11
            || click_count_for_dividers == 12) { // 1 000 000 000

          ImageView iv = new ImageView(this);
          iv.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv, click_count_for_dividers - 9);

          ImageView iv2 = new ImageView(this);
          iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv2, click_count_for_dividers - 5);

          ImageView iv3 = new ImageView(this);
          iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv3, click_count_for_dividers - 1);
        }

        // The last divider of this group is inserted at index click_count_for_dividers. That index
        // is valid only because the three earlier inserts have grown the child list.
        if (click_count_for_dividers == 13 || click_count_for_dividers == 14
            || click_count_for_dividers == 15) { // 1 000 000 000 000

          ImageView iv = new ImageView(this);
          iv.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv, click_count_for_dividers - 12);

          ImageView iv2 = new ImageView(this);
          iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv2, click_count_for_dividers - 8);

          ImageView iv3 = new ImageView(this);
          iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv3, click_count_for_dividers - 4);

          ImageView iv4 = new ImageView(this);
          iv4.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv4, click_count_for_dividers);
        }

      }

      // These resets happen only when dividers are enabled.
      exponenta_flag = false;

      click_count_for_dividers = 0;
    }
  }

}
