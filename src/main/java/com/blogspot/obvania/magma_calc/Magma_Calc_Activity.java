/*
 * Runs a four-function calculator screen whose display is a row of images. Typed keys append
 * digit, comma and minus views to main_screen while the same characters build up in displayBuffer.
 * Operator keys parse that text into stackA, combine it with the earlier value in stackB through
 * the pending operationKey, round the result with myRound, split it into the characters a00 to
 * a15, and let the addPictureOnScreen methods draw it again. click_count is shared by all of
 * these: it numbers each drawn view, my_set_id turns that number into a view id, my_set_digit_size
 * splits the display width by it, and the divider methods place thousands separators from it. The
 * result and the memory value are kept in shared preferences so onCreate and onResume can draw
 * them again, and onResume restarts the activity when the full-screen or layout setting has
 * changed.
 */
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
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Magma_Calc_Activity extends Activity {

  // characters of the rounded result, one per display position
  // (characters currently shown in the display positions)
  char a00, a01, a02, a03, a04, a05, a06, a07;
  /**
   * A position holding a space from the padding, or any character the drawing code has no branch
   * for (such as the '+' of an exponent), adds no view and no count, so only real symbols take
   * part in sizing and grouping.
   */
  char a08, a09, a10, a11, a12, a13, a14, a15;

  // buttons id
  // deklaraci chackBoxów input_field
  CheckBox cbb00, cbb01, cbb02, cbb03, cbb04, cbb05, cbb06, cbb07, cbb08;
  /**
   * The number in each box's name is the index my_click_check compares with its argument. For
   * example, click_plus passes 20, so cbb20 is the box that stays checked while it runs and every
   * other box is cleared.
   */
  CheckBox cbb09, cbb10, cbb11, cbb12, cbb13, cbb14, cbb15, cbb16, cbb17;
  CheckBox cbb18, cbb19, cbb20, cbb21, cbb22, cbb23, cbb24;

  /**
   * Launch counters kept in preferences by countCheck. count_check grows on every launch, while
   * count_check_reset goes back to 0 each time it reaches 30.
   */
  int count_check, count_check_reset;

  // text view id
  TextView t_memory_name_1, t_memory_name_2;
  /**
   * These views are written only by all_monitoring, along with the stack, buffer, key and
   * click-count views on the next line.
   */
  TextView t_after_coma_count;
  TextView t_stackA, t_stackB, t_displayBuffer, t_operationKey, t_click_count;
  /**
   * t_memory_1 shows the rounded memory_1 text after M+, M- and MR, and onResume restores it. Its
   * label in t_memory_name_1 shows "MEM :" beside it, and MC clears both.
   */
  TextView t_memory_1, t_memory_2;

  // bazowy czarny display
  // Must be set before addPictureOnScreen1 runs, because every drawn symbol is added here. Views
  // are only ever appended, so symbols appear in slot order a06 through a15.
  LinearLayout main_screen;

  /**
   * Last text produced by myRound. It is passed back into myRound as its first argument, which
   * myRound never reads, and parseResult and click_mr split it into a00 to a15.
   */
  private String r_round;
  /**
   * save_result holds the Double.toString text of stackA that mySaveResultInMemory last wrote when
   * no number was typed.
   */
  String save_mem_1, save_result, save_stackA, save_stackB;

  // switch state flags
  // use_all_monitoring_flag: false - OFF  true - ON
  boolean use_digit_dividers_flag = true, use_digit_dividers_handy_flag = true,
      use_all_monitoring_flag, use_click_sounds_flag, use_full_screen_flag = true,
      restart_flag, use_viz_flag;
  /**
   * sound_key picks the key feedback in my_click_sound; values 1 to 6 are handled there and any
   * other value is silent. digit_dinamic_width is set to a quarter of the display width by the
   * runnable posted in onCreate.
   */
  int sound_key = 1, digit_dinamic_width;
  // false: standard digit images, true: alternative "viz" digit images
  // When a flag is true, that symbol is drawn with its calc_viz_ image instead of its plain
  // image. Each flag is read at the moment the view is created.
  boolean digit_color_0_flag, digit_color_1_flag, digit_color_2_flag, digit_color_3_flag,
      digit_color_4_flag, digit_color_5_flag, digit_color_6_flag,
      digit_color_7_flag, digit_color_8_flag, digit_color_9_flag, digit_color_minus_flag,
      digit_color_coma_flag, digit_color_exponenta_flag;

  // digital data
  double stackA = 0, stackB = 0, memory_1 = 0, memory_2 = 0;
  // display heigh, in pixels: the height given to every digit, comma and minus view. While it is
  // 0 the views get zero height. my_set_digit_size uses it directly as the height of every
  // resized key, so it must be set before my_set_digit_size runs.
  // display width, in pixels: divided by the key count (or by 5 for short rows) to get each key's
  // width. While it is still 0, every width comes out 0.
  int display_heigh = 0, display_width = 0;
  // operationEngineeringKey: engineering keys.
  // click_count: current number of clicks in row to calculate digit size. It selects the case in
  // my_set_digit_size; only 1 to 16 have an effect, and 16 matches the number of key ids looked
  // up there. It grows by one for every view the addPictureOnScreen methods append, including the
  // decimal point, minus and 'E'; they never reset it, so it keeps counting across calls.
  // click_after_coma_count: count digits after coma. It stays 0 until a '.' is drawn. From then
  // on it counts the '.' and every later view.
  int operationEngineeringKey = 0, operationKey = 0, click_count = 0,
      click_after_coma_count = 0, click_count_for_dividers = 0;

  // Set to true when an 'E' is drawn; the addPictureOnScreen methods never set it back to false.
  boolean exponenta_flag = false;
  /**
   * Index of the checkbox that my_click_check leaves checked. Each key handler stores its own
   * index here before calling it, and a refused digit key reuses whatever index was stored last.
   */
  int check_box_code = 0;
  // comaFlag: true - press coma , false - can not press coma. It is true while a comma may still
  // be typed into the current number, and set false whenever a drawn slot holds '.'; the
  // addPictureOnScreen methods never set it back to true.
  // plusMinusFlag: true - press +/- , false -can not press +/-. It is true once a leading minus
  // has been added to the current number.
  boolean comaFlag = true, plusMinusFlag;
  // keep at RAM all numbers which are display now  on screen: the typed text in parallel with the
  // digit views, with '.' for the comma and a leading "-" for a negative number.
  String displayBuffer = "";
  /**
   * Players for sound_key values 4, 5 and 6. They are created once in onCreate so a key press can
   * start one at once, and onDestroy releases them.
   */
  private MediaPlayer mp1, mp2, mp3;

  /**
   * Used for sound_key values 2 and 3, which vibrate for 10 and 20 milliseconds.
   */
  Vibrator vibrator;

  /**
   * Default shared preferences of the app. Every setting, the saved display size, the result and
   * the memory text are read from here.
   */
  SharedPreferences sp;

  /**
   * One editor reused for every write. Each put is followed by commit, which writes synchronously,
   * so a value is stored before the next read through sp.
   */
  SharedPreferences.Editor se;

  /**
   * Builds the screen from preferences in a fixed order: window flags and layout first, then sound
   * players, view bindings, display size, launch counting and settings, and last the saved result.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Preferences are opened before setContentView because they decide the window flags and which
    // of the five layouts is inflated.
    sp = PreferenceManager.getDefaultSharedPreferences(this);

    se = sp.edit();
    // requestWindowFeature and the full-screen flag only take effect before setContentView. A
    // later change of either setting can therefore only be applied by a restart, which onResume
    // performs when it sees the setting differ.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    if (sp.getBoolean("mem_full_screen_flag", true))
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // mem_work_mode picks the layout. Values 1 to 5 each have their own layout, and 0 or any other
    // value falls back to the first one, the same as the default of 1.
    int work_mode = sp.getInt("mem_work_mode", 1);
    switch (work_mode) {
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

    // All three players are prepared up front, so my_click_sound only has to start one on each key
    // press.
    mp1 = MediaPlayer.create (this, R.raw.beep);
    mp2 = MediaPlayer.create (this, R.raw.effect_tick);
    mp3 = MediaPlayer.create (this, R.raw.lock);

    // The vibrator is only used when sound_key is 2 or 3.
    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);



    // Bind Buttons
    cbb00 = findViewById(R.id.CheckBoxButton_00);
    cbb01 = findViewById(R.id.CheckBoxButton_01);
    cbb02 = findViewById(R.id.CheckBoxButton_02);
    cbb03 = findViewById(R.id.CheckBoxButton_03);
    cbb04 = findViewById(R.id.CheckBoxButton_04);
    cbb05 = findViewById(R.id.CheckBoxButton_05);
    cbb06 = findViewById(R.id.CheckBoxButton_06);
    cbb07 = findViewById(R.id.CheckBoxButton_07);
    cbb08 = findViewById(R.id.CheckBoxButton_08);
    cbb09 = findViewById(R.id.CheckBoxButton_09);
    cbb10 = findViewById(R.id.CheckBoxButton_10);
    cbb11 = findViewById(R.id.CheckBoxButton_11);
    cbb12 = findViewById(R.id.CheckBoxButton_12);
    cbb13 = findViewById(R.id.CheckBoxButton_13);
    cbb14 = findViewById(R.id.CheckBoxButton_14);
    cbb15 = findViewById(R.id.CheckBoxButton_15);
    cbb16 = findViewById(R.id.CheckBoxButton_16);
    cbb17 = findViewById(R.id.CheckBoxButton_17);
    cbb18 = findViewById(R.id.CheckBoxButton_18);
    cbb19 = findViewById(R.id.CheckBoxButton_19);
    cbb20 = findViewById(R.id.CheckBoxButton_20);
    cbb21 = findViewById(R.id.CheckBoxButton_21);
    cbb22 = findViewById(R.id.CheckBoxButton_22);
    cbb23 = findViewById(R.id.CheckBoxButton_23);
    cbb24 = findViewById(R.id.CheckBoxButton_24);

    // Bind text view
    t_stackA = findViewById(R.id.stack_a);
    t_stackB = findViewById(R.id.stack_b);
    t_click_count = findViewById(R.id.tv_click_count);
    t_displayBuffer = findViewById(R.id.displayBuffer);
    t_operationKey = findViewById(R.id.operationKey);
    t_memory_1 = findViewById(R.id.tv_memory_1);
    t_memory_name_1 = findViewById(R.id.tv_mem_name_1);
    t_after_coma_count = findViewById(R.id.after_coma_count);

    // main_screen receives every digit, sign, comma and divider view. It must be bound before
    // myGetResultFromMemory draws into it at the end of this method.
    main_screen = findViewById(R.id.ll_digit_for_inflate);

    // The runnable runs only after the layout pass, when the view has real dimensions.
    main_screen.post(new Runnable() {
      @Override
      public void run() {

        // getHeight and getWidth return the laid-out size, which exists only after the layout pass
        // that this posted runnable waits for.
        display_heigh = main_screen.getHeight();
        display_width = main_screen.getWidth();
        // If the view still has no size, the values that onPause or click_call_menu saved in an
        // earlier run are used. On a first run with nothing saved, both stay 0.
        if (display_heigh == 0 || display_width == 0) {
          display_heigh = sp.getInt("mem_display_heigh", 0);
          display_width = sp.getInt("mem_display_width", 0);
        }
        // Integer division: a width of 1080 pixels gives 270.
        digit_dinamic_width = (display_width / 4);
      }
    });


    // Count launches; every 30th launch may show the update dialog
    countCheck();

    // The menu activity can change these settings, so onResume reads the same keys again. The
    // reads here only cover the first drawing below.
    use_click_sounds_flag = sp.getBoolean("click_sound_set", false);
    // Both divider flags read the one preference key, so dividers in drawn results and dividers
    // while typing are switched on and off together.
    use_digit_dividers_flag = sp.getBoolean("use_digit_dividers", true);
    use_digit_dividers_handy_flag = sp.getBoolean("use_digit_dividers", true);
    sound_key = sp.getInt("mem_sound", 1);

    use_viz_flag = sp.getBoolean("mem_viz_flag", false);
    // my_viz_flag must run before any drawing, because the picture methods and digit keys read the
    // per-symbol flags at the moment each view is created.
    my_viz_flag();

    // Draws the saved result right away. onResume, which follows onCreate, loads the saved display
    // size and draws the result again.
    myGetResultFromMemory();
  }

  /**
   * Copies use_viz_flag into all thirteen per-symbol flags, so after this call they always agree.
   * The drawing code still reads each flag on its own when it picks between a plain image and a
   * calc_viz_ image.
   */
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

  /**
   * Gives the feedback chosen by sound_key. 1 and any value outside 1 to 6 do nothing, 2 and 3
   * vibrate for 10 and 20 milliseconds, and 4 to 6 start the first, second or third preloaded
   * player.
   */
  public void my_click_sound() {
    switch (sound_key) {
      case 1:
        break;
      case 2:
        // The argument of vibrate is a duration in milliseconds.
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


  /**
   * Removes the last typed character from both displayBuffer and the row of views, then rearranges
   * the thousands dividers for the shorter number. The key is shown checked during the press and
   * unchecked by a delayed runnable 210 milliseconds later.
   */
  public void click_backspace(View v) {
    ((CompoundButton) v).setChecked(true);
    // Index 0 keeps cbb00 checked while every other key box is cleared.
    check_box_code = 0;
    my_click_check(check_box_code);

    // click_count is 0 right after a result is drawn or the entry is cleared. Backspace then only
    // flashes the key and leaves the shown result alone.
    if (click_count > 0) {
      my_click_sound();

      StringBuilder sb = new StringBuilder(16);
      sb.append(displayBuffer);

      int length = sb.length();
      // The last buffer character decides which flag opens again. For an entry "-5", this press
      // removes only the '5', and the minus goes on the next press.
      char my_char = displayBuffer.charAt(length - 1);

      displayBuffer = (sb.deleteCharAt(sb.length() - 1)).toString();

      // Deleting '.' allows a new comma, and deleting the leading '-' allows +/- again, because
      // the entry no longer holds them.
      if (my_char == '.')
        comaFlag = true;
      if (my_char == '-')
        plusMinusFlag = false;

      // Without typing dividers the row holds exactly one view per counted character. After the
      // decrement, click_count is therefore the index of the last view.
      if (!use_digit_dividers_handy_flag) {
        click_count--;
        main_screen.removeViewAt(click_count);
        my_set_digit_size();
      } else {
        // Once a comma is in the entry no dividers move, so only the last child is dropped.
        // Example: after typing "1.5", click_after_coma_count is 2. The first backspace removes
        // '5' and leaves 1, the second removes '.' and leaves 0, and from then on the divider path
        // below is used.
        if (click_after_coma_count > 0) {
          int childCount = main_screen.getChildCount();
          click_count--;
          main_screen.removeViewAt(childCount - 1);
          my_set_digit_size();
        } else {
          // This must run while click_count still counts the character being removed, because its
          // cases are keyed on the old length. The count is lowered only afterwards, for the minus
          // check and the resize.
          my_remove_digit_with_dividers_handy();
          click_count--;
          // A divider rebuilt right after a leading minus is hidden again, using the new, shorter
          // count.
          my_hide_divider_after_minus(displayBuffer.startsWith("-"), click_count);
          my_set_digit_size();

        }

      }


      // Keeps the after-comma count in step with the views removed from the fractional part. When
      // it reaches 0, the comma itself has gone.
      if (click_after_coma_count > 0)
        click_after_coma_count--;
    }

    // The Handler is created on the main thread, so the runnable runs there. 210 milliseconds is
    // how long the key stays shown as pressed.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        cbb00.setChecked(false);

      }
    }, 210);
  }


  /**
   * Raises both launch counters in preferences on every call. When the reset counter reaches 30 it
   * goes back to 0, and dialog 0 is shown only if the current year and month, as one number, are
   * later than a fixed constant.
   */
  private void countCheck() {
    count_check = sp.getInt("mem_count_check", 0);
    count_check++;
    se.putInt("mem_count_check", count_check);
    // Each counter is committed before the next one is read, so the two reads and writes never
    // mix.
    se.commit();

    count_check_reset = sp.getInt("mem_count_check_reset", 0);
    count_check_reset++;
    se.putInt("mem_count_check_reset", count_check_reset);
    se.commit();

    // With 30 as the limit, launches 1 to 29 only count up, and the thirtieth resets the counter
    // and runs the date check.
    if (count_check_reset >= 30) {
      count_check_reset = 0;
      se.putInt("mem_count_check_reset", count_check_reset);
      se.commit();

      // Formatting as yyyyMM gives one integer whose numeric order follows calendar order, so a
      // single comparison tells whether the current month is after the constant.
      SimpleDateFormat df_tm = new SimpleDateFormat("yyyyMM");
      Date tm = new Date();
      String tm2 = df_tm.format(tm);
      int tm3 = Integer.parseInt(tm2);
      // If the month is not later than the constant, the counter still resets, and the next check
      // comes another 30 launches later.
      if (tm3 > 201804) {
        int id = 0;
        // showDialog calls onCreateDialog the first time an id is used and shows the same dialog
        // again afterwards.
        showDialog(id);
      }
    }
  }

  /**
   * Returns the same dialog for any id. Back cannot dismiss it, so the user has to pick a button.
   * The positive button opens this app's store listing through an ACTION_VIEW intent, and the
   * negative button only closes the dialog.
   */
  @Override
  protected Dialog onCreateDialog(int id) {
    return new AlertDialog.Builder(this)
        .setTitle(R.string.info)
        .setCancelable(false)
        .setMessage(R.string.this_version_is_out_of_date_please_update)
        .setPositiveButton(R.string.check_update, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            // The package name is added at run time, so the listing opened is the one for this
            // app's own id.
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

  /**
   * Draws stackA as the result. It is rounded to text, padded or cut to sixteen characters, drawn
   * by the two picture methods, sized, and given thousands dividers. Callers clear the screen
   * first, because drawing only appends views.
   */
  public void parseResult(View v) {

    // Example: 0.1 + 0.2 leaves stackA at 0.30000000000000004, and myRound turns that into "0.3".
    r_round = myRound(r_round, stackA);
    // Padding with spaces means charAt up to 15 never fails on a short text, and a text longer
    // than sixteen characters loses the rest. Example: "1234.5" fills a00 to a05 and leaves a06 to
    // a15 as spaces, which draw nothing.
    String padded = (r_round + "                                          ");
    a00 = padded.charAt(0);
    a01 = padded.charAt(1);
    a02 = padded.charAt(2);
    a03 = padded.charAt(3);
    a04 = padded.charAt(4);
    a05 = padded.charAt(5);
    a06 = padded.charAt(6);
    a07 = padded.charAt(7);
    a08 = padded.charAt(8);
    a09 = padded.charAt(9);
    a10 = padded.charAt(10);
    a11 = padded.charAt(11);
    a12 = padded.charAt(12);
    a13 = padded.charAt(13);
    a14 = padded.charAt(14);
    a15 = padded.charAt(15);

    // Counting from 0 gives the first drawn view id_000 in my_set_id and lets my_set_digit_size
    // size exactly the views just drawn.
    click_count = 0;

    addPictureOnScreen0(null);
    addPictureOnScreen1(null);
    my_set_digit_size();

    // Example: "1234.5" draws six views, and the '.' at a04 and then the '5' leave
    // click_after_coma_count at 2. my_ad_digit_dividers sees 6 - 2 = 4 integer views and puts one
    // divider at index 1, giving 1 234.5.
    click_count_for_dividers = click_count;
    my_ad_digit_dividers();

    // Resetting click_count and comaFlag makes the next digit key start a new entry: at count 1 it
    // clears this result from the screen.
    click_count = 0;
    comaFlag = true;
  }

  /**
   * Inserts thousands dividers into a drawn result. The integer views are counted as
   * click_count_for_dividers minus click_after_coma_count, and that count picks a fixed set of
   * insert positions. Each later position already allows for the dividers inserted before it.
   * Results in exponent form get no dividers.
   */
  private void my_ad_digit_dividers() {

    if(use_digit_dividers_flag){
      if (!exponenta_flag) {

        // Only the part before the comma is grouped. A leading minus is counted as an integer view
        // here and is dealt with by my_hide_divider_after_minus.
        click_count_for_dividers = click_count_for_dividers
            - click_after_coma_count;

        // For 4 to 6 integer views the single divider goes three places from the right. With n =
        // 5, as in "12345", it lands at index 2, giving 12 345.
        if (click_count_for_dividers == 4 || click_count_for_dividers == 5
            || click_count_for_dividers == 6) { // 1 000
          ImageView iv = new ImageView(this);
          iv.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv, click_count_for_dividers - 3);
        }

        // Two dividers: the first at n - 6, then the second at n - 2, which is n - 3 plus one for
        // the view just inserted. Example n = 7, "1234567": index 1 gives 1 234567, then index 5
        // gives 1 234 567.
        if (click_count_for_dividers == 7 || click_count_for_dividers == 8
            || click_count_for_dividers == 9) { // 1 000 000

          ImageView iv = new ImageView(this);
          iv.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv, click_count_for_dividers - 6);

          ImageView iv2 = new ImageView(this);
          iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
          main_screen.addView(iv2, click_count_for_dividers - 2);
        }

        // Three dividers at n - 9, n - 5 and n - 1. Each later index is three places further right
        // plus one for each divider already inserted. With n = 10 they land at 1, 5 and 9, so
        // 1234567890 becomes 1 234 567 890.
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

        // Four dividers at n - 12, n - 8, n - 4 and n, the same pattern one group further. With n
        // = 13 they land at 1, 5, 9 and 13. Counts of 16 or more match no case and get no
        // dividers, and neither do counts up to 3.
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
        // a00 is checked because a drawn result carries its sign first. Example "-123": n = 4 puts
        // a divider at index 1, right after the minus, and 4 % 3 == 1 makes the helper hide it.
        my_hide_divider_after_minus(a00 == '-', click_count_for_dividers);

      }

      // Both resets are inside the enabled check, so while dividers are off the exponent flag and
      // the stored count keep their values.
      exponenta_flag = false;

      click_count_for_dividers = 0;
    }
  }

	/**
	 * Keeps typed digits grouped as an entry grows by one digit. click_count_for_dividers is the
	 * count after the new digit. For each length, the dividers made for the previous length are
	 * removed and new ones are put where the groups now fall. Nothing changes once a comma has
	 * been typed, because comaFlag is then false and the fraction is not grouped.
	 */
	private void my_ad_digit_dividers_handy()
	{
    	if (use_digit_dividers_handy_flag)
		{	
    		if (comaFlag)
			{
    			// At 4 digits the first divider appears after the first digit, so 1234 shows as 1
    			// 234.
    			if (click_count_for_dividers == 4)
	    		{
	    			ImageView iv = new ImageView(this);
					iv.setBackgroundResource(R.drawable.color_digit_divider_01);
					main_screen.addView(iv,1);
	    		}
	    		
	    		// Going from 4 to 5 digits moves the single divider one place right. The old one
	    		// at index 1 is removed and a new one goes in at 2, so 12345 shows as 12 345.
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
	    		
	    		// At 7 digits the divider made for 6 digits, at index 3, is removed and two are
	    		// added: first at 1, then at 5, where 5 already counts the first one. The row
	    		// reads 1 234 567.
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
	    		
	    		// Removing at 1 shifts everything after it left by one, so the second old divider,
	    		// made at 5, is now at 4 when it is removed. New ones then go in at 2 and 6,
	    		// giving 12 345 678.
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
	    		
	    		// Going from 9 to 10 digits takes out the dividers at 3 and 7. After the first
	    		// removal the second sits at 6. Three new dividers go in at 1, 5 and 9, giving 1
	    		// 234 567 890.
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
	    		
	    		// Each removal index already allows for the removals before it. The dividers made
	    		// for 10 digits sit at 1, 5 and 9, and after the earlier ones go, the later ones
	    		// are at 4 and then 7.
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
	    		
	    		// From 12 to 13 digits the three dividers at 3, 7 and 11 are removed as indices 3,
	    		// 6 and 9. Four are then placed at 1, 5, 9 and 13.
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
	    		
	    		// 14 is the largest count the digit keys produce, because they stop once
	    		// click_count has reached 14.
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
	    		// The typed buffer tells whether the entry is negative, because a typed entry is
	    		// never split into a00 to a15.
	    		my_hide_divider_after_minus(displayBuffer.startsWith("-"), click_count_for_dividers);
			}
    		// Every caller sets this count just before calling, so resetting it here keeps an old
    		// value from carrying into the next call.
    		click_count_for_dividers = 0;
		}
	}

	/**
	 * A leading minus is counted as a digit by the divider steps, so a number of 3, 6, ... digits
	 * gets a divider right after the minus. That divider is hidden, not removed, because the next
	 * steps and backspace count on its place.
	 */
	private void my_hide_divider_after_minus(boolean negative, int count)
	{
		// Example: "-123456" counts 7 views with dividers at 1 and 5, and 7 % 3 == 1, so child 1,
		// the divider after the minus, is hidden. A count of 1 is only the minus, with no child 1
		// to hide.
		if (negative && count > 1 && count % 3 == 1)
			main_screen.getChildAt(1).setVisibility(View.GONE);
	}
	
	/**
	 * Removes the last digit view and rebuilds the dividers for a number one digit shorter. It
	 * works on indices counted back from the end, using childCount, the child count taken before
	 * any change.
	 */
	private void my_remove_digit_with_dividers_handy()
	{				
		// childCount includes dividers, hidden ones too, so with grouping on it is larger than
		// click_count.
		int childCount = main_screen.getChildCount();
	
		// Up to three characters there are no dividers, so only the last view goes.
		if (click_count == 3 || click_count == 2 || click_count == 1)
		{
			main_screen.removeViewAt(childCount-1);
		}
		
		// At 4 the last digit goes, and then the only divider, which is now at childCount - 4. For
		// example, 1 234 with five children becomes 123.
		if (click_count == 4)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
		}
		
		// Removing at childCount-1 and then childCount-4 takes out the last digit and the divider
		// nearest the end. A new divider is then added at childCount-5, three digits further left,
		// so the groups stay aligned from the right.
		if (click_count == 5 || click_count == 6)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
		}
		
		// Example 1 234 567, nine children: removing at 8 and then at 5 leaves 1 23456, adding a
		// divider at 4 gives 1 23 456, and removing index 1 drops the leading divider, leaving 123
		// 456.
		if (click_count == 7)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
			
			main_screen.removeViewAt(childCount-8);
		}
		
		// For 8 or 9 characters two groups move. After the same first steps as for 7, the second
		// divider is removed at childCount - 8 and put back one digit to the left, at childCount -
		// 9.
		if (click_count == 8 || click_count == 9)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
			
			main_screen.removeViewAt(childCount-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,childCount-9);	
		}
		
		// At 10 the row had three dividers and keeps two. The last removal, at childCount - 12,
		// drops the leftmost one, as the case for 7 does with two groups.
		if (click_count == 10)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
			
			main_screen.removeViewAt(childCount-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,childCount-9);		
			
			main_screen.removeViewAt(childCount-12);
		}
		
		// For 11 and 12 all three dividers move one digit left. The third is removed at childCount
		// - 12 and put back at childCount - 13.
		if (click_count == 11 || click_count == 12)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
			
			main_screen.removeViewAt(childCount-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,childCount-9);		
			
			main_screen.removeViewAt(childCount-12);
			
			ImageView iv3 = new ImageView(this);
			iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv3,childCount-13);	
		}
		
		// At 13 the row had four dividers and keeps three. Removing at childCount - 16 drops the
		// one nearest the start.
		if (click_count == 13)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
			
			main_screen.removeViewAt(childCount-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,childCount-9);		
			
			main_screen.removeViewAt(childCount-12);
			
			ImageView iv3 = new ImageView(this);
			iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv3,childCount-13);	
			
			main_screen.removeViewAt(childCount-16);
		}
		
		// At 14 all four dividers move one digit left, the last being removed at childCount - 16
		// and put back at childCount - 17.
		if (click_count == 14)
		{
			main_screen.removeViewAt(childCount-1);
			main_screen.removeViewAt(childCount-4);
	
			ImageView iv = new ImageView(this);
			iv.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv,childCount-5);
			
			main_screen.removeViewAt(childCount-8);
			
			ImageView iv2 = new ImageView(this);
			iv2.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv2,childCount-9);		
			
			main_screen.removeViewAt(childCount-12);
			
			ImageView iv3 = new ImageView(this);
			iv3.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv3,childCount-13);	
			
			main_screen.removeViewAt(childCount-16);
			
			ImageView iv4 = new ImageView(this);
			iv4.setBackgroundResource(R.drawable.color_digit_divider_01);
			main_screen.addView(iv4,childCount-17);	
		}
	}
		
	/**
	 * Turns a double into the text the display draws. A value that is not finite becomes
	 * "Infinity". Otherwise the value keeps at most 14 significant digits and 4 decimals in plain
	 * notation, and switches to 6 significant digits in exponent form once its size passes
	 * 9.9999999999999E13. The text argument is never read.
	 */
	public String myRound(String text, double stackX)
	{
		// String concatenation gives Double.toString, whose forms for values that are not finite
		// are "Infinity", "-Infinity" and "NaN".
		String valueText = ""+stackX;
		boolean isPosInfinity = valueText.equals("Infinity");
		boolean isNegInfinity = valueText.equals("-Infinity");
		boolean isNaN = valueText.equals("NaN");
		boolean isNegNaN = valueText.equals("-NaN");
		
		String result;
		if (isPosInfinity || isNegInfinity || isNaN || isNegNaN)
		{
			// Every value that is not finite maps to "Infinity", so the a00 == 'I' branch draws
			// the one infinity image, and the lowercase letters after it match no branch. Dividing
			// by zero in arifmetica leads here.
			result = "Infinity"; // problem of overflow/underflow/zero division
		} else
		{
			MathContext mc = new MathContext(14, RoundingMode.HALF_EVEN);
			// new BigDecimal(double) keeps the exact binary value, which the next two steps trim.
			// Example: 0.30000000000000004 rounds to 14 significant digits as 0.30000000000000,
			// scale 4 gives 0.3000, and stripping zeros gives 0.3.
			BigDecimal bd = new BigDecimal(stackX);
			bd = bd.round(mc);
			// Values very close to zero become zero here: 0.00003 goes to 0.0000.
			bd = bd.setScale(4, RoundingMode.HALF_EVEN); // here the precision is .0001
			bd = bd.stripTrailingZeros();
		
			// bd_limit is the size as a double and is used only to pick the branch, so negative
			// results follow the same rules as positive ones.
			double bd_limit = bd.abs().stripTrailingZeros().doubleValue(); 	
			// above 14 digits, switch to 6 significant digits in scientific form
			if (bd_limit > 9.9999999999999E13)
			{
				// Example: 123456789012345 keeps 14 digits as 1.2345678901234E+14 (the tie goes to
				// the even 4), which is over the limit. It rounds to 1.23457E+14, and toString
				// gives "1.23457E+14". Its '+' draws nothing, so the display shows 1.23457E14.
				MathContext mc2 = new MathContext(6, RoundingMode.HALF_EVEN);
				bd = bd.round(mc2);
				bd = bd.stripTrailingZeros();
				text = bd.toString();
				result = text;
			}else
			{
				// Zero is handled on its own, so the text is always "0" whatever scale the
				// stripped value kept.
				if (bd_limit == 0.0)
				{
					result = "0";
				} else
				{
					// toPlainString avoids exponent form below the limit. Example: 1234.56789
					// keeps its 14 significant digits, the scale step cuts it to 1234.5679, and it
					// prints as "1234.5679".
					result = bd.toPlainString();
				}
			}
		}
		return result;
	}
		
	/**
	 * Applies the pending operator. A typed number is parsed into stackA after the old stackA
	 * moves to stackB, and stackB op stackA then replaces stackA. With nothing typed, stackA stays
	 * as it is and is only drawn again. Callers must clear the screen before calling and set
	 * operationKey to the new operator afterwards, so the key pressed now only takes effect on the
	 * next call.
	 */
	public void arifmetica()
	{
		boolean isEmpty = displayBuffer.equals("");
		if (!isEmpty)
		{			
			stackB = stackA;
			// The buffer may end with '.', as in "5.", which parseDouble reads as 5. A lone "-"
			// cannot be parsed, which is why every caller refuses the key in that state.
			stackA = Double.parseDouble(displayBuffer);
			switch(operationKey)
			{
			// 0 means no operator is pending, as after '=' or at the start, and the typed number
			// simply becomes the result. Example: 7 then + gives stackA 7 and operationKey 1; then
			// 5 and = gives stackB 7, stackA 5, and a result of 12.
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
			// Dividing by zero gives an infinite double, and 0 / 0 gives NaN. myRound shows both
			// as the infinity symbol.
			case 4:
				stackA = stackB / stackA; 
				break;
			default: break;
			}			
		}
	
		//buffer init
		displayBuffer = ""; 
		// The entry state is reset before drawing so the result is not taken for a typed entry.
		// click_after_coma_count is cleared again after parseResult, because drawing a decimal
		// result counts into it.
		comaFlag = true;
		plusMinusFlag = false;
		click_after_coma_count = 0;
		parseResult(null);
		click_after_coma_count = 0;		
	}
	
	/**
	 * Same flow as arifmetica, but the typed number is read as a percentage of stackB. With stackB
	 * 200 and 10 typed, + gives 220, - gives 180 and multiply gives 20.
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
				// Division reports stackB as a percentage of the typed number: 50 divided by a
				// typed 200 gives 50 / 200 * 100 = 25.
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
	
	/**
	 * Refuses the key while the entry is only a minus sign, which parseDouble could not read. The
	 * key's check is then undone and nothing else changes.
	 */
	public void click_percent(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{
			my_click_sound();
			// The screen is cleared before arifmetica_percent because parseResult only appends
			// views.
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 7;
			my_click_check(check_box_code);
			arifmetica_percent();
			// Percent completes the calculation the way '=' does, so no operator stays pending
			// after it.
			operationKey = 0;
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	/**
	 * Same pattern as every operator key: refuse a lone minus, clear the row, keep only this key's
	 * box checked, apply the operator already pending, then store plus as the new pending one.
	 */
	public void click_plus(View v)
	{
		if (!(plusMinusFlag && click_count == 1))
		{		
			my_click_sound();
			my_remove_digits_from_screen();
			((CompoundButton)v).setChecked(true);
			check_box_code = 20; 
			my_click_check(check_box_code);		
			// operationKey still holds the previous operator here, and plus only becomes pending
			// on the next line. So for 2 + 3 +, the second plus computes 2 + 3 and draws 5.
			arifmetica();
			operationKey = 1; //for plus
			// parseResult has already set click_count to 0. Setting it again keeps the next digit
			// starting a new entry.
			click_count = 0;
		}else
		{
			((CompoundButton)v).setChecked(false);
		}
	}
	
	/**
	 * Index 16 keeps cbb16 checked. This key subtracts; the +/- key is separate and only signs a
	 * new entry.
	 */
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
	
	/**
	 * Chained presses multiply the running result: 2, multiply, 3, multiply draws 6 and waits for
	 * the next factor.
	 */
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
	
	/**
	 * Pressing an operator again with nothing typed leaves stackA as it is, because arifmetica
	 * skips the arithmetic for an empty buffer. Only the pending operator is replaced.
	 */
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
	
	/**
	 * Equals applies the pending operator and then leaves none pending. Pressing it again with
	 * nothing typed just draws the same result.
	 */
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
	
	/**
	 * Removes every child of the row, dividers and hidden dividers included. It leaves click_count
	 * and displayBuffer alone, and callers reset those themselves.
	 */
	public void my_remove_digits_from_screen()
	{			
		main_screen.removeAllViews();
	}

	// The methods below draw a calculator result as a row of images, one ImageView per character,
	// appended to main_screen.
	public void addPictureOnScreen0(View v) {

		// Slot a00 holds the first character: a sign, the leading digit, or the 'I' of "Infinity".
		// Within a slot only one branch can match, since each tests a different character, and a
		// character with no branch adds nothing.
		if (a00 == 'N') {
			ImageView i_nan = new ImageView(this);
			main_screen.addView(i_nan);
			i_nan.setBackgroundResource(R.drawable.calc_00_infinity);
			// click_count is raised before my_set_id because the id is chosen from the new count,
			// so the first view drawn gets id_000.
			click_count++;
			// click_after_coma_count only grows after a comma has set it to 1. It therefore counts
			// the comma and every view after it, and stays 0 for whole numbers.
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}

			my_set_id(i_nan);

		}

		// Example: division by zero gives "Infinity", so this branch draws one image, and the
		// lowercase letters in a01 to a07 match nothing, leaving click_count at 1.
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

		// Each digit branch picks the plain calc_ image or the calc_viz_ image from that digit's
		// flag, which my_viz_flag set from the viz preference.
		if (a00 == '0') {
			ImageView i0 = new ImageView(this);
			main_screen.addView(i0);
			// The view is added to the row before its image is set; the image still shows, since a
			// background can be set on a view at any time.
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

		// The comma branch starts the after-comma count at 1 instead of adding to it, and clears
		// comaFlag. parseResult sets comaFlag back afterwards, and click_mr leaves it cleared.
		if (a00 == '.') {
			ImageView i_coma = new ImageView(this);
			main_screen.addView(i_coma);
			comaFlag = false;
			if (digit_color_coma_flag == false) {
				i_coma.setBackgroundResource(R.drawable.calc_00_coma);
			} else {
				i_coma.setBackgroundResource(R.drawable.calc_viz_coma);
			}
			click_count++;
			// Example "12.75": the '.' at a02 sets the count to 1, and '7' and '5' raise it to 3.
			// The divider step then sees 5 - 3 = 2 integer views and inserts nothing.
			if (click_after_coma_count == 0) {
				click_after_coma_count++;
			}
			my_set_id(i_coma);
			comaFlag = false;

		}

		// A negative result puts '-' here. The divider step counts it as an integer view and hides
		// any divider that lands right after it.
		if (a00 == '-') {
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

		// Slot a01 is the second character. "0.5" puts '.' here, and an exponent result with a
		// one-digit mantissa, such as "5E+14", puts 'E' here.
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

		// The 'E' of exponent form always uses calc_blue_e2, with no viz choice, and sets
		// exponenta_flag, so no thousands dividers are added to the mantissa or the exponent.
		if (a01 == 'E') {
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

		if (a01 == '0') {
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

		if (a01 == '1') {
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

		if (a01 == '2') {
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

		if (a01 == '3') {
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

		if (a01 == '4') {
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

		if (a01 == '5') {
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

		if (a01 == '6') {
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

		if (a01 == '7') {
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

		if (a01 == '8') {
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

		if (a01 == '9') {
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

		// A comma here follows a one-digit integer part, as in "0.5" or "7.25", so the divider
		// step counts at most one integer view.
		if (a01 == '.') {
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

		if (a01 == '-') {
			ImageView i_minus = new ImageView(this);
			main_screen.addView(i_minus);
			i_minus.setBackgroundResource(R.drawable.calc_00_minus);
			click_count++;
			if (click_after_coma_count > 0) {
				click_after_coma_count++;
			}
			my_set_id(i_minus);

		}

		// Slot a02 is the third character. An 'E' lands here for "1.5E+14" or for a negative
		// one-digit mantissa such as "-5E+14", and a digit lands here as the 3 of "123".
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

		if (a02 == '0') {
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

		if (a02 == '1') {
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

		if (a02 == '2') {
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

		if (a02 == '3') {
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

		if (a02 == '4') {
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

		if (a02 == '5') {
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

		if (a02 == '6') {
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

		if (a02 == '7') {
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

		if (a02 == '8') {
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

		if (a02 == '9') {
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

		// For "-1.5" the comma is at a02, and click_after_coma_count counts '.' and '5' as 2. That
		// leaves 2 integer views, the minus and the 1.
		if (a02 == '.') {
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

		if (a02 == '-') {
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

		// Slot a03 is the fourth character. For "1234" it holds the fourth digit, the first length
		// at which the divider step adds a divider, at index 1.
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

		if (a03 == '0') {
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

		if (a03 == '1') {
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

		if (a03 == '2') {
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

		if (a03 == '3') {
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

		if (a03 == '4') {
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

		if (a03 == '5') {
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

		if (a03 == '6') {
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

		if (a03 == '7') {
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

		if (a03 == '8') {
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

		if (a03 == '9') {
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

		// Example "100.5": the comma at a03 follows three integer digits, so the divider step sees
		// 3 and adds nothing.
		if (a03 == '.') {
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

		if (a03 == '-') {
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

		// Slot a04: with "12345" this slot holds the fifth integer digit, so the divider step
		// places one divider at index 2, giving 12 345.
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

		if (a04 == '0') {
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

		if (a04 == '1') {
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

		if (a04 == '2') {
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

		if (a04 == '3') {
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

		if (a04 == '4') {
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

		if (a04 == '5') {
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

		if (a04 == '6') {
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

		if (a04 == '7') {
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

		if (a04 == '8') {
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

		if (a04 == '9') {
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

		// For "1234.5" the comma falls here and starts the fraction count. The six views then
		// leave 4 integer views for the divider step.
		if (a04 == '.') {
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

		if (a04 == '-') {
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

		// Slot a05 is the last one this method handles. addPictureOnScreen1 continues with a06,
		// and both only append, so the views stay in text order.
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

		if (a05 == '0') {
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

		if (a05 == '1') {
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

		if (a05 == '2') {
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

		if (a05 == '3') {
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

		if (a05 == '4') {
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

		if (a05 == '5') {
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

		if (a05 == '6') {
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

		if (a05 == '7') {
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

		if (a05 == '8') {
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

		if (a05 == '9') {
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

		// Example "12345.5": seven views, 2 of them counted after the comma, leave 5 integer
		// views, drawn as 12 345.5.
		if (a05 == '.') {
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

		if (a05 == '-') {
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

    // addPictureOnScreen1 shows the calculator value as a row of symbol images, one ImageView per
    // symbol, added to main_screen.
    // draws the symbols a06..a15 on main_screen, one ImageView per symbol
    public void addPictureOnScreen1(View view) { // представить img на экране по id

        // 06 symbol
        if (a06=='E') {
            // An 'E' reaches a06 with a four-digit fraction such as "1.2345E+14"; exponenta_flag
            // then keeps the divider step from grouping the digits.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // The digit branches here work as in addPictureOnScreen0: each digit's flag chooses
        // between the plain image and the calc_viz_ one.
        if (a06 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            // The increment comes before my_set_id here too, so the n-th view drawn gets the id
            // numbered n - 1, whichever slot it came from.
            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a06 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a06 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a06 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a06 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a06 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a06 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a06 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a06 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a06 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma in a06 follows six characters, as in "123456.5". comaFlag stays false only until
        // parseResult resets it.
        if (a06 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a06 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 07 symbol
        if (a07=='E') {
            // A six-digit positive mantissa, as in "1.23457E+14", puts the 'E' in this slot; the
            // negative form puts it one slot later.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // Example "12345678": the eighth digit lands in a07, giving 8 integer views and dividers
        // at 2 and 6, so the row reads 12 345 678.
        if (a07 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a07 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a07 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a07 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a07 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a07 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a07 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a07 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a07 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a07 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma at a07 follows a seven-digit integer part, as in "1234567.25", which the divider
        // step groups as 1 234 567.
        if (a07 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }
        
        if (a07 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 08 symbol
        if (a08=='E') {
            // The 'E' of "-1.23457E+14" falls here. The '+' in a09 matches nothing, and the
            // exponent digits 1 and 4 in a10 and a11 are drawn by the digit branches.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // With nine integer digits the last one sits here, and the divider step uses n = 9:
        // dividers at 3 and 7, giving 123 456 789.
        if (a08 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a08 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a08 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a08 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a08 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a08 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a08 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a08 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a08 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a08 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma at a08 follows eight characters, for example the integer part of "-1234567.5",
        // where the minus counts as one of them.
        if (a08 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a08 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 09 symbol
        if (a09=='E') {
            // In "1.23457E+14" this slot holds the exponent's first digit, after the undrawn '+'
            // in a08. That text therefore draws 10 views from 11 characters.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // Ten integer digits end here, and n = 10 gives dividers at 1, 5 and 9.
        if (a09 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a09 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a09 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a09 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a09 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a09 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a09 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a09 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a09 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a09 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma in a09 follows nine characters; everything after it is counted as fraction, so
        // the divider step groups only those nine.
        if (a09 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a09 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 10 symbol
        if (a10=='E') {
            // In "-1.23457E+14" this slot holds the first exponent digit. The 'E' drawn earlier
            // has already set exponenta_flag, so no dividers will follow.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // Eleven integer digits end here: n = 11 gives dividers at 2, 6 and 10.
        if (a10 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a10 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a10 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a10 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a10 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a10 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a10 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a10 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a10 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a10 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma at a10 follows ten integer characters, as in "1234567890.5".
        if (a10 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a10 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 11 symbol
        if (a11=='E') {
            // The last exponent digit of "-1.23457E+14" lands in a11; the row then holds 10 views,
            // as the '+' drew nothing.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // Twelve integer digits end here: dividers at 3, 7 and 11, as in 123 456 789 012.
        if (a11 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a11 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a11 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a11 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a11 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a11 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a11 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a11 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a11 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a11 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma at a11 follows eleven integer characters; the at most four decimals from myRound
        // then fill slots up to a15.
        if (a11 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a11 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 12 symbol
        if (a12=='E') {
            // Only plain results of at least 13 characters reach a12, such as a 13-digit whole
            // number or a long number with decimals.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // Thirteen integer digits: n = 13 gives four dividers, at 1, 5, 9 and 13.
        if (a12 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a12 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a12 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a12 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a12 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a12 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a12 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a12 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a12 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a12 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma here follows twelve integer characters, so at most three decimals still fit in
        // the sixteen kept slots.
        if (a12 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a12 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 13 symbol
        if (a13=='E') {
            // Slot a13, the fourteenth character. A whole number below the exponent limit has at
            // most 14 digits, so its last digit can be here.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // Fourteen integer views give dividers at 2, 6, 10 and 14: 12 345 678 901 234.
        if (a13 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a13 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a13 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a13 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a13 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a13 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a13 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a13 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a13 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a13 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma at a13 leaves room for two decimals before the sixteen-character cut.
        if (a13 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a13 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 14 symbol
        if (a14=='E') {
            // Slot a14. With a minus, "-12345678901234" places its last digit here.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // That example counts 15 integer views, the largest count with dividers, which go in at 3,
        // 7, 11 and 15. 15 % 3 is 0, so no divider is hidden after the minus.
        if (a14 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a14 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a14 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a14 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a14 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a14 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a14 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a14 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a14 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a14 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // A comma at a14 leaves a single slot, a15, for what follows it.
        if (a14 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a14 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

        // 15 symbol
        if (a15=='E') {
            // a15 is the last character kept. parseResult and click_mr drop anything beyond
            // sixteen characters, so a sixteen-character plain result ends here.
            ImageView image_exponent = new ImageView(this);
            main_screen.addView(image_exponent);

            image_exponent.setBackgroundResource(R.drawable.calc_blue_e2);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_exponent);

            exponenta_flag=true;

        }

        // A fraction's last kept digit can sit here, for example the fourth decimal of
        // "12345678901.1234", which is exactly sixteen characters long.
        if (a15 == '0') {
            //Creating the ImageView
            ImageView image_zero = new ImageView(this);

            main_screen.addView(image_zero);

            if (!digit_color_0_flag)
                image_zero.setBackgroundResource(R.drawable.calc_000);
            else
                image_zero.setBackgroundResource(R.drawable.calc_viz_000);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_zero);
        }

        if (a15 == '1') {
            ImageView image_one = new ImageView(this);
            main_screen.addView(image_one);

            if (!digit_color_1_flag)
                image_one.setBackgroundResource(R.drawable.calc_001);
            else
                image_one.setBackgroundResource(R.drawable.calc_viz_001);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_one);
        }

        if (a15 == '2') {
            ImageView image_two = new ImageView(this);
            main_screen.addView(image_two);

            if (!digit_color_2_flag)
                image_two.setBackgroundResource(R.drawable.calc_002);
            else
                image_two.setBackgroundResource(R.drawable.calc_viz_002);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_two);
        }

        if (a15 == '3') {
            ImageView image_three = new ImageView(this);
            main_screen.addView(image_three);

            if (!digit_color_3_flag)
                image_three.setBackgroundResource(R.drawable.calc_003);
            else
                image_three.setBackgroundResource(R.drawable.calc_viz_003);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_three);
        }

        if (a15 == '4') {
            ImageView image_four = new ImageView(this);
            main_screen.addView(image_four);

            if (!digit_color_4_flag)
                image_four.setBackgroundResource(R.drawable.calc_004);
            else
                image_four.setBackgroundResource(R.drawable.calc_viz_004);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_four);
        }

        if (a15 == '5') {
            ImageView image_five = new ImageView(this);
            main_screen.addView(image_five);

            if (!digit_color_5_flag)
                image_five.setBackgroundResource(R.drawable.calc_005);
            else
                image_five.setBackgroundResource(R.drawable.calc_viz_005);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_five);
        }

        if (a15 == '6') {
            ImageView image_six = new ImageView(this);
            main_screen.addView(image_six);

            if (!digit_color_6_flag)
                image_six.setBackgroundResource(R.drawable.calc_006);
            else
                image_six.setBackgroundResource(R.drawable.calc_viz_006);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_six);
        }

        if (a15 == '7') {
            ImageView image_seven = new ImageView(this);
            main_screen.addView(image_seven);

            if (!digit_color_7_flag)
                image_seven.setBackgroundResource(R.drawable.calc_007);
            else
                image_seven.setBackgroundResource(R.drawable.calc_viz_007);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_seven);
        }

        if (a15 == '8') {
            ImageView image_eight = new ImageView(this);
            main_screen.addView(image_eight);

            if (!digit_color_8_flag)
                image_eight.setBackgroundResource(R.drawable.calc_008);
            else
                image_eight.setBackgroundResource(R.drawable.calc_viz_008);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_eight);
        }

        if (a15 == '9') {
            ImageView image_nine = new ImageView(this);
            main_screen.addView(image_nine);

            if (!digit_color_9_flag)
                image_nine.setBackgroundResource(R.drawable.calc_009);
            else
                image_nine.setBackgroundResource(R.drawable.calc_viz_009);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_nine);
        }

        // When the comma is at a15 it is the last view drawn, because the characters that followed
        // it were cut off by the padding step.
        if (a15 == '.') {
            ImageView image_coma = new ImageView(this);
            main_screen.addView(image_coma);

            if (!digit_color_coma_flag)
                image_coma.setBackgroundResource(R.drawable.calc_00_coma);
            else
                image_coma.setBackgroundResource(R.drawable.calc_viz_coma);

            click_count++;
            if (click_after_coma_count==0) click_after_coma_count++;
            my_set_id(image_coma);
            comaFlag=false;
        }

        if (a15 == '-') {
            ImageView image_minus = new ImageView(this);
            main_screen.addView(image_minus);

            if (!digit_color_minus_flag)
                image_minus.setBackgroundResource(R.drawable.calc_00_minus);
            else
                image_minus.setBackgroundResource(R.drawable.calc_viz_minus);

            click_count++;
            if (click_after_coma_count > 0) click_after_coma_count++;
            my_set_id(image_minus);
        }

    } // void addPictureOnScreen1

    // unchecks every input checkbox except the one with the given index
    private void my_click_check(int check_box_flag){
    	// Example: 20 leaves cbb20 as it is and unchecks the other 24 boxes. An index outside 0 to
    	// 24 unchecks all 25.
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
     * Appends a 0 to the entry: the character goes into displayBuffer and a view into main_screen.
     * The view gets its id and height, all digit widths are computed again, and the typing
     * dividers are updated. The other digit keys differ only in the character and the images.
     */
    public void click_0(View v) {
    	// Turns on the system click sound for this key view; the other digit keys leave that
    	// setting as it was.
    	v.setSoundEffectsEnabled(true);
    	// click_count counts every character of the entry, minus, comma and leading zero included.
    	// The key is accepted while the count is 13 or less, so an entry holds at most 14.
    	if (this.click_count<=13){
    		my_click_sound();
    		this.click_count++;
    		// The first key of an entry clears the result still on screen, and later keys only
    		// append.
    		if (this.click_count == 1) my_remove_digits_from_screen();
    		((CompoundButton)v).setChecked(true);
    		this.displayBuffer+="0";
    		ImageView digit_view=new ImageView(this);
    		main_screen.addView(digit_view);
       		if (!this.digit_color_0_flag)
       			digit_view.setBackgroundResource(R.drawable.calc_000);
       		else digit_view.setBackgroundResource(R.drawable.calc_viz_000);
    		my_set_id(digit_view);
    		// addView without explicit parameters gives the view default layout parameters, so
    		// getLayoutParams does not return null here. The height is set from display_heigh, and
    		// my_set_digit_size sets the width.
    		ViewGroup.LayoutParams my_param=digit_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		digit_view.setLayoutParams(my_param);
    		my_set_digit_size();
    		// The new count drives the divider layout: at 4 the first divider appears, at 5 it
    		// moves one place right, and so on.
    		this.click_count_for_dividers=this.click_count;
    		my_ad_digit_dividers_handy();
    		// Counted after the view is added, so once a comma exists each later digit adds one to
    		// the fraction count that backspace relies on.
    		if (click_after_coma_count>0) click_after_coma_count++;
    	}
    	else my_click_check(check_box_code);
    }

    /**
     * Same steps as click_0 with the 1 images. The view goes at the end of the row, after any
     * dividers and a leading minus.
     */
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

    /**
     * Same as click_0 for 2. When the count is already 14 the press is refused, and my_click_check
     * clears every box but the one stored in check_box_code.
     */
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

    /**
     * Typing 1, 2, 3, 4 ends with click_count 4, so the last view of "1234" gets id_003 and
     * my_ad_digit_dividers_handy inserts a divider at index 1.
     */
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

    /**
     * After a comma, my_ad_digit_dividers_handy does nothing because comaFlag is false, so
     * fractional digits are never grouped.
     */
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

    /**
     * With a leading minus the count includes it. Typing -, 1, 2, 3 gives count 4, and a divider
     * is added after the minus and then hidden, so the row reads -123.
     */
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

    /**
     * The height comes from display_heigh, measured by the runnable posted in onCreate or loaded
     * from preferences in onResume.
     */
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

    /**
     * Example on a display 1000 pixels wide: the seventh character makes my_set_digit_size give
     * each of the seven views 1000 / 7 = 142 pixels.
     */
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

    /**
     * my_set_digit_size runs before the dividers change, and it only resizes numbered views, so it
     * never touches the dividers.
     */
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

    /**
     * displayBuffer and the row stay in step: the buffer holds the characters, and the row holds
     * the same characters plus any dividers.
     */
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
     * Adds the decimal comma once per entry. If the comma starts the entry, or follows only a
     * minus, a 0 is drawn first, so the buffer reads "0." or "-0." and parses to a number.
     */
    public void click_coma(View v) {
    	((CompoundButton)v).setChecked(true);
    	// When comaFlag is false the key is still shown checked, but nothing else changes.
    	if (comaFlag){	
    		my_click_sound();
    		this.click_count++;
    		// Setting the count to 1 starts counting with the comma itself, and each later digit
    		// key raises it by one.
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
          		// Example: a comma as the first key raises click_count to 1 for the 0, which takes
          		// id_000, and then to 2 here, so the comma view takes id_001.
          		this.click_count++;
    		}
    		// a comma typed right after the minus sign also gets a leading zero
    		if ((click_count==2)&&(plusMinusFlag)){
    			// After +/- click_count is 1, and this press made it 2. The 0 takes id_001 and the
    			// comma id_002, giving "-0.".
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
   			// The buffer always uses '.' whatever comma image is shown.
   			this.displayBuffer+=".";
   			// The comma view takes its id from the count raised at the start of this method, or
   			// raised further by a leading 0.
   			ImageView coma_view=new ImageView(this);
    		main_screen.addView(coma_view);
    		if (!this.digit_color_coma_flag)
    			coma_view.setBackgroundResource(R.drawable.calc_00_coma);
    		else coma_view.setBackgroundResource(R.drawable.calc_viz_coma);
    		my_set_id(coma_view);
    		ViewGroup.LayoutParams my_param=coma_view.getLayoutParams();
    		my_param.height=this.display_heigh;
    		coma_view.setLayoutParams(my_param);	
    		my_set_digit_size();
    		// With comaFlag false the typing dividers stay as they are, and later presses of this
    		// key do nothing but show it checked.
    		this.comaFlag=false;
    	}
    }    
    
    /**
     * Signs a new entry. It is accepted only as the first key of an entry and only once, and it
     * adds a minus view at the front of the row and "-" at the front of displayBuffer. Once digits
     * are typed this key does nothing.
     */
    public void click_plus_minus(View v) {
        ((CompoundButton)v).setChecked(false);
        // The key is unchecked first and checked only when the press is accepted.
        if (this.click_count==0) {
        	my_click_sound();
        	((CompoundButton)v).setChecked(true);
        	if (!plusMinusFlag){
        		this.click_count++;
        		// The count is always 1 after this increment, so the previous result is always
        		// cleared.
        		if (this.click_count == 1) my_remove_digits_from_screen();
        		this.displayBuffer = "-" + this.displayBuffer;
        		ImageView minus_view=new ImageView(this);
        		// Index 0 puts the minus before any other child; the row has just been emptied, so
        		// it is also the only view.
        		main_screen.addView(minus_view, 0);
        		if (!this.digit_color_minus_flag)
        			minus_view.setBackgroundResource(R.drawable.calc_00_minus);
        		else minus_view.setBackgroundResource(R.drawable.calc_viz_minus);
        		my_set_id(minus_view);
        		ViewGroup.LayoutParams my_param=minus_view.getLayoutParams();
        		my_param.height=this.display_heigh;
        		minus_view.setLayoutParams(my_param);
        		my_set_digit_size();
        		// plusMinusFlag blocks a second minus. Together with click_count 1 it also makes
        		// the operator and memory keys refuse an entry that is only "-".
        		this.plusMinusFlag=true;
        	}
        }
    }
    
    /**
     * Gives a view the id that matches its place in the count: 1 gives id_000, and so on up to 16
     * for id_015. Any other count leaves the view without one of these ids, so my_set_digit_size
     * cannot find it.
     */
    public void my_set_id(ImageView digit_view){    	
    	// Ids follow the count, not the child index, so dividers placed between digits do not
    	// shift them.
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
  /* Set keyboard digit size. Need number of keys in current row to calculation size of digits. */
  public void my_set_digit_size()
  {
      // findViewById searches the whole activity, so these lookups find the numbered views inside
      // main_screen. Ids past the current count can come back null; each case below only uses
      // those up to its count.
      View key_00 = findViewById(R.id.id_000);
      View key_01 = findViewById(R.id.id_001);
      View key_02 = findViewById(R.id.id_002);
      View key_03 = findViewById(R.id.id_003);
      View key_04 = findViewById(R.id.id_004);
      View key_05 = findViewById(R.id.id_005);
      View key_06 = findViewById(R.id.id_006);
      View key_07 = findViewById(R.id.id_007);
      View key_08 = findViewById(R.id.id_008);
      View key_09 = findViewById(R.id.id_009);
      View key_10 = findViewById(R.id.id_010);
      View key_11 = findViewById(R.id.id_011);
      View key_12 = findViewById(R.id.id_012);
      View key_13 = findViewById(R.id.id_013);
      View key_14 = findViewById(R.id.id_014);
      View key_15 = findViewById(R.id.id_015);


      // The case is the count of drawn characters: every view with an id up to that count gets
      // height display_heigh and the same width. Counts 1 to 5 all use a fifth of the width, so
      // short numbers keep a fixed digit width; from 6 on the width is split evenly. With width
      // 1000, 3 views get 200 each and 10 views get 100 each.
      switch (click_count)
      {
          case 1:
              ViewGroup.LayoutParams params00 = key_00.getLayoutParams();
              // Integer division drops the remainder, so a width of 1004 still gives 200.
              params00.width = display_width/(5);
              params00.height = display_heigh;
              key_00.setLayoutParams(params00);
              break;

          case 2:
              ViewGroup.LayoutParams params10 = key_00.getLayoutParams();
              params10.width = display_width/(5);
              params10.height = display_heigh;
              key_00.setLayoutParams(params10);

              ViewGroup.LayoutParams params11 = key_01.getLayoutParams();
              params11.width = display_width/(5);
              params11.height = display_heigh;
              key_01.setLayoutParams(params11);
              break;

          case 3:
              ViewGroup.LayoutParams params20 = key_00.getLayoutParams();
              params20.width = display_width/(5);
              params20.height = display_heigh;
              key_00.setLayoutParams(params20);

              ViewGroup.LayoutParams params21 = key_01.getLayoutParams();
              params21.width = display_width/(5);
              params21.height = display_heigh;
              key_01.setLayoutParams(params21);

              ViewGroup.LayoutParams params22 = key_02.getLayoutParams();
              params22.width = display_width/(5);
              params22.height = display_heigh;
              key_02.setLayoutParams(params22);
              break;

          case 4:
              ViewGroup.LayoutParams params30 = key_00.getLayoutParams();
              params30.width = display_width/(5);
              params30.height = display_heigh;
              key_00.setLayoutParams(params30);

              ViewGroup.LayoutParams params31 = key_01.getLayoutParams();
              params31.width = display_width/(5);
              params31.height = display_heigh;
              key_01.setLayoutParams(params31);

              ViewGroup.LayoutParams params32 = key_02.getLayoutParams();
              params32.width = display_width/(5);
              params32.height = display_heigh;
              key_02.setLayoutParams(params32);

              ViewGroup.LayoutParams params33 = key_03.getLayoutParams();
              params33.width = display_width/(5);
              params33.height = display_heigh;
              key_03.setLayoutParams(params33);
              break;

          case 5:
              ViewGroup.LayoutParams params40 = key_00.getLayoutParams();
              params40.width = display_width/(5);
              params40.height = display_heigh;
              key_00.setLayoutParams(params40);

              ViewGroup.LayoutParams params41 = key_01.getLayoutParams();
              params41.width = display_width/(5);
              params41.height = display_heigh;
              key_01.setLayoutParams(params41);

              ViewGroup.LayoutParams params42 = key_02.getLayoutParams();
              params42.width = display_width/(5);
              params42.height = display_heigh;
              key_02.setLayoutParams(params42);

              ViewGroup.LayoutParams params43 = key_03.getLayoutParams();
              params43.width = display_width/(5);
              params43.height = display_heigh;
              key_03.setLayoutParams(params43);

              ViewGroup.LayoutParams params44 = key_04.getLayoutParams();
              params44.width = display_width/(5);
              params44.height = display_heigh;
              key_04.setLayoutParams(params44);

              break;

          // From six views on each gets width / count: with 1080 pixels, six views are 180 each.
          case 6:
              ViewGroup.LayoutParams params50 = key_00.getLayoutParams();
              params50.width = display_width/(6);
              params50.height = display_heigh;
              key_00.setLayoutParams(params50);

              ViewGroup.LayoutParams params51 = key_01.getLayoutParams();
              params51.width = display_width/(6);
              params51.height = display_heigh;
              key_01.setLayoutParams(params51);

              ViewGroup.LayoutParams params52 = key_02.getLayoutParams();
              params52.width = display_width/(6);
              params52.height = display_heigh;
              key_02.setLayoutParams(params52);

              ViewGroup.LayoutParams params53 = key_03.getLayoutParams();
              params53.width = display_width/(6);
              params53.height = display_heigh;
              key_03.setLayoutParams(params53);

              ViewGroup.LayoutParams params54 = key_04.getLayoutParams();
              params54.width = display_width/(6);
              params54.height = display_heigh;
              key_04.setLayoutParams(params54);

              ViewGroup.LayoutParams params55 = key_05.getLayoutParams();
              params55.width = display_width/(6);
              params55.height = display_heigh;
              key_05.setLayoutParams(params55);
              break;

          case 7:
              ViewGroup.LayoutParams params60 = key_00.getLayoutParams();
              params60.width = display_width/(7);
              params60.height = display_heigh;
              key_00.setLayoutParams(params60);

              ViewGroup.LayoutParams params61 = key_01.getLayoutParams();
              params61.width = display_width/(7);
              params61.height = display_heigh;
              key_01.setLayoutParams(params61);

              ViewGroup.LayoutParams params62 = key_02.getLayoutParams();
              params62.width = display_width/(7);
              params62.height = display_heigh;
              key_02.setLayoutParams(params62);

              ViewGroup.LayoutParams params63 = key_03.getLayoutParams();
              params63.width = display_width/(7);
              params63.height = display_heigh;
              key_03.setLayoutParams(params63);

              ViewGroup.LayoutParams params64 = key_04.getLayoutParams();
              params64.width = display_width/(7);
              params64.height = display_heigh;
              key_04.setLayoutParams(params64);

              ViewGroup.LayoutParams params65 = key_05.getLayoutParams();
              params65.width = display_width/(7);
              params65.height = display_heigh;
              key_05.setLayoutParams(params65);

              ViewGroup.LayoutParams params66 = key_06.getLayoutParams();
              params66.width = display_width/(7);
              params66.height = display_heigh;
              key_06.setLayoutParams(params66);
              break;

          case 8:
              ViewGroup.LayoutParams params70 = key_00.getLayoutParams();
              params70.width = display_width/8;
              params70.height = display_heigh;
              key_00.setLayoutParams(params70);

              ViewGroup.LayoutParams params71 = key_01.getLayoutParams();
              params71.width = display_width/8;
              params71.height = display_heigh;
              key_01.setLayoutParams(params71);

              ViewGroup.LayoutParams params72 = key_02.getLayoutParams();
              params72.width = display_width/8;
              params72.height = display_heigh;
              key_02.setLayoutParams(params72);

              ViewGroup.LayoutParams params73 = key_03.getLayoutParams();
              params73.width = display_width/8;
              params73.height = display_heigh;
              key_03.setLayoutParams(params73);

              ViewGroup.LayoutParams params74 = key_04.getLayoutParams();
              params74.width = display_width/8;
              params74.height = display_heigh;
              key_04.setLayoutParams(params74);

              ViewGroup.LayoutParams params75 = key_05.getLayoutParams();
              params75.width = display_width/8;
              params75.height = display_heigh;
              key_05.setLayoutParams(params75);

              ViewGroup.LayoutParams params76 = key_06.getLayoutParams();
              params76.width = display_width/8;
              params76.height = display_heigh;
              key_06.setLayoutParams(params76);

              ViewGroup.LayoutParams params77 = key_07.getLayoutParams();
              params77.width = display_width/8;
              params77.height = display_heigh;
              key_07.setLayoutParams(params77);
              break;

          case 9:
              ViewGroup.LayoutParams params80 = key_00.getLayoutParams();
              params80.width = display_width/9;
              params80.height = display_heigh;
              key_00.setLayoutParams(params80);

              ViewGroup.LayoutParams params81 = key_01.getLayoutParams();
              params81.width = display_width/9;
              params81.height = display_heigh;
              key_01.setLayoutParams(params81);

              ViewGroup.LayoutParams params82 = key_02.getLayoutParams();
              params82.width = display_width/9;
              params82.height = display_heigh;
              key_02.setLayoutParams(params82);

              ViewGroup.LayoutParams params83 = key_03.getLayoutParams();
              params83.width = display_width/9;
              params83.height = display_heigh;
              key_03.setLayoutParams(params83);

              ViewGroup.LayoutParams params84 = key_04.getLayoutParams();
              params84.width = display_width/9;
              params84.height = display_heigh;
              key_04.setLayoutParams(params84);

              ViewGroup.LayoutParams params85 = key_05.getLayoutParams();
              params85.width = display_width/9;
              params85.height = display_heigh;
              key_05.setLayoutParams(params85);

              ViewGroup.LayoutParams params86 = key_06.getLayoutParams();
              params86.width = display_width/9;
              params86.height = display_heigh;
              key_06.setLayoutParams(params86);

              ViewGroup.LayoutParams params87 = key_07.getLayoutParams();
              params87.width = display_width/9;
              params87.height = display_heigh;
              key_07.setLayoutParams(params87);

              ViewGroup.LayoutParams params88 = key_08.getLayoutParams();
              params88.width = display_width/9;
              params88.height = display_heigh;
              key_08.setLayoutParams(params88);
              break;

          case 10:
              ViewGroup.LayoutParams params90 = key_00.getLayoutParams();
              params90.width = display_width/10;
              params90.height = display_heigh;
              key_00.setLayoutParams(params90);

              ViewGroup.LayoutParams params91 = key_01.getLayoutParams();
              params91.width = display_width/10;
              params91.height = display_heigh;
              key_01.setLayoutParams(params91);

              ViewGroup.LayoutParams params92 = key_02.getLayoutParams();
              params92.width = display_width/10;
              params92.height = display_heigh;
              key_02.setLayoutParams(params92);

              ViewGroup.LayoutParams params93 = key_03.getLayoutParams();
              params93.width = display_width/10;
              params93.height = display_heigh;
              key_03.setLayoutParams(params93);

              ViewGroup.LayoutParams params94 = key_04.getLayoutParams();
              params94.width = display_width/10;
              params94.height = display_heigh;
              key_04.setLayoutParams(params94);

              ViewGroup.LayoutParams params95 = key_05.getLayoutParams();
              params95.width = display_width/10;
              params95.height = display_heigh;
              key_05.setLayoutParams(params95);

              ViewGroup.LayoutParams params96 = key_06.getLayoutParams();
              params96.width = display_width/10;
              params96.height = display_heigh;
              key_06.setLayoutParams(params96);

              ViewGroup.LayoutParams params97 = key_07.getLayoutParams();
              params97.width = display_width/10;
              params97.height = display_heigh;
              key_07.setLayoutParams(params97);

              ViewGroup.LayoutParams params98 = key_08.getLayoutParams();
              params98.width = display_width/10;
              params98.height = display_heigh;
              key_08.setLayoutParams(params98);

              ViewGroup.LayoutParams params99 = key_09.getLayoutParams();
              params99.width = display_width/10;
              params99.height = display_heigh;
              key_09.setLayoutParams(params99);
              break;

          case 11:
              ViewGroup.LayoutParams params100 = key_00.getLayoutParams();
              params100.width = display_width/11;
              params100.height = display_heigh;
              key_00.setLayoutParams(params100);

              ViewGroup.LayoutParams params101 = key_01.getLayoutParams();
              params101.width = display_width/11;
              params101.height = display_heigh;
              key_01.setLayoutParams(params101);

              ViewGroup.LayoutParams params102 = key_02.getLayoutParams();
              params102.width = display_width/11;
              params102.height = display_heigh;
              key_02.setLayoutParams(params102);

              ViewGroup.LayoutParams params103 = key_03.getLayoutParams();
              params103.width = display_width/11;
              params103.height = display_heigh;
              key_03.setLayoutParams(params103);

              ViewGroup.LayoutParams params104 = key_04.getLayoutParams();
              params104.width = display_width/11;
              params104.height = display_heigh;
              key_04.setLayoutParams(params104);

              ViewGroup.LayoutParams params105 = key_05.getLayoutParams();
              params105.width = display_width/11;
              params105.height = display_heigh;
              key_05.setLayoutParams(params105);

              ViewGroup.LayoutParams params106 = key_06.getLayoutParams();
              params106.width = display_width/11;
              params106.height = display_heigh;
              key_06.setLayoutParams(params106);

              ViewGroup.LayoutParams params107 = key_07.getLayoutParams();
              params107.width = display_width/11;
              params107.height = display_heigh;
              key_07.setLayoutParams(params107);

              ViewGroup.LayoutParams params108 = key_08.getLayoutParams();
              params108.width = display_width/11;
              params108.height = display_heigh;
              key_08.setLayoutParams(params108);

              ViewGroup.LayoutParams params109 = key_09.getLayoutParams();
              params109.width = display_width/11;
              params109.height = display_heigh;
              key_09.setLayoutParams(params109);

              ViewGroup.LayoutParams params110 = key_10.getLayoutParams();
              params110.width = display_width/11;
              params110.height = display_heigh;
              key_10.setLayoutParams(params110);

              break;

          case 12:
              ViewGroup.LayoutParams params120 = key_00.getLayoutParams();
              params120.width = display_width/12;
              params120.height = display_heigh;
              key_00.setLayoutParams(params120);

              ViewGroup.LayoutParams params121 = key_01.getLayoutParams();
              params121.width = display_width/12;
              params121.height = display_heigh;
              key_01.setLayoutParams(params121);

              ViewGroup.LayoutParams params122 = key_02.getLayoutParams();
              params122.width = display_width/12;
              params122.height = display_heigh;
              key_02.setLayoutParams(params122);

              ViewGroup.LayoutParams params123 = key_03.getLayoutParams();
              params123.width = display_width/12;
              params123.height = display_heigh;
              key_03.setLayoutParams(params123);

              ViewGroup.LayoutParams params124 = key_04.getLayoutParams();
              params124.width = display_width/12;
              params124.height = display_heigh;
              key_04.setLayoutParams(params124);

              ViewGroup.LayoutParams params125 = key_05.getLayoutParams();
              params125.width = display_width/12;
              params125.height = display_heigh;
              key_05.setLayoutParams(params125);

              ViewGroup.LayoutParams params126 = key_06.getLayoutParams();
              params126.width = display_width/12;
              params126.height = display_heigh;
              key_06.setLayoutParams(params126);

              ViewGroup.LayoutParams params127 = key_07.getLayoutParams();
              params127.width = display_width/12;
              params127.height = display_heigh;
              key_07.setLayoutParams(params127);

              ViewGroup.LayoutParams params128 = key_08.getLayoutParams();
              params128.width = display_width/12;
              params128.height = display_heigh;
              key_08.setLayoutParams(params128);

              ViewGroup.LayoutParams params129 = key_09.getLayoutParams();
              params129.width = display_width/12;
              params129.height = display_heigh;
              key_09.setLayoutParams(params129);

              ViewGroup.LayoutParams params130 = key_10.getLayoutParams();
              params130.width = display_width/12;
              params130.height = display_heigh;
              key_10.setLayoutParams(params130);

              ViewGroup.LayoutParams params131 = key_11.getLayoutParams();
              params131.width = display_width/12;
              params131.height = display_heigh;
              key_11.setLayoutParams(params131);
              break;

          case 13:
              ViewGroup.LayoutParams params140 = key_00.getLayoutParams();
              params140.width = display_width/13;
              params140.height = display_heigh;
              key_00.setLayoutParams(params140);

              ViewGroup.LayoutParams params141 = key_01.getLayoutParams();
              params141.width = display_width/13;
              params141.height = display_heigh;
              key_01.setLayoutParams(params141);

              ViewGroup.LayoutParams params142= key_02.getLayoutParams();
              params142.width = display_width/13;
              params142.height = display_heigh;
              key_02.setLayoutParams(params142);

              ViewGroup.LayoutParams params143= key_03.getLayoutParams();
              params143.width = display_width/13;
              params143.height = display_heigh;
              key_03.setLayoutParams(params143);

              ViewGroup.LayoutParams params144= key_04.getLayoutParams();
              params144.width = display_width/13;
              params144.height = display_heigh;
              key_04.setLayoutParams(params144);

              ViewGroup.LayoutParams params145= key_05.getLayoutParams();
              params145.width = display_width/13;
              params145.height = display_heigh;
              key_05.setLayoutParams(params145);

              ViewGroup.LayoutParams params146= key_06.getLayoutParams();
              params146.width = display_width/13;
              params146.height = display_heigh;
              key_06.setLayoutParams(params146);

              ViewGroup.LayoutParams params147= key_07.getLayoutParams();
              params147.width = display_width/13;
              params147.height = display_heigh;
              key_07.setLayoutParams(params147);

              ViewGroup.LayoutParams params148= key_08.getLayoutParams();
              params148.width = display_width/13;
              params148.height = display_heigh;
              key_08.setLayoutParams(params148);

              ViewGroup.LayoutParams params149= key_09.getLayoutParams();
              params149.width = display_width/13;
              params149.height = display_heigh;
              key_09.setLayoutParams(params149);

              ViewGroup.LayoutParams params150= key_10.getLayoutParams();
              params150.width = display_width/13;
              params150.height = display_heigh;
              key_10.setLayoutParams(params150);

              ViewGroup.LayoutParams params151= key_11.getLayoutParams();
              params151.width = display_width/13;
              params151.height = display_heigh;
              key_11.setLayoutParams(params151);

              ViewGroup.LayoutParams params152= key_12.getLayoutParams();
              params152.width = display_width/13;
              params152.height = display_heigh;
              key_12.setLayoutParams(params152);
              break;

          case 14:
              ViewGroup.LayoutParams params160 = key_00.getLayoutParams();
              params160.width = display_width/14;
              params160.height = display_heigh;
              key_00.setLayoutParams(params160);

              ViewGroup.LayoutParams params161 = key_01.getLayoutParams();
              params161.width = display_width/14;
              params161.height = display_heigh;
              key_01.setLayoutParams(params161);

              ViewGroup.LayoutParams params162= key_02.getLayoutParams();
              params162.width = display_width/14;
              params162.height = display_heigh;
              key_02.setLayoutParams(params162);

              ViewGroup.LayoutParams params163= key_03.getLayoutParams();
              params163.width = display_width/14;
              params163.height = display_heigh;
              key_03.setLayoutParams(params163);

              ViewGroup.LayoutParams params164= key_04.getLayoutParams();
              params164.width = display_width/14;
              params164.height = display_heigh;
              key_04.setLayoutParams(params164);

              ViewGroup.LayoutParams params165= key_05.getLayoutParams();
              params165.width = display_width/14;
              params165.height = display_heigh;
              key_05.setLayoutParams(params165);

              ViewGroup.LayoutParams params166= key_06.getLayoutParams();
              params166.width = display_width/14;
              params166.height = display_heigh;
              key_06.setLayoutParams(params166);

              ViewGroup.LayoutParams params167= key_07.getLayoutParams();
              params167.width = display_width/14;
              params167.height = display_heigh;
              key_07.setLayoutParams(params167);

              ViewGroup.LayoutParams params168= key_08.getLayoutParams();
              params168.width = display_width/14;
              params168.height = display_heigh;
              key_08.setLayoutParams(params168);

              ViewGroup.LayoutParams params169= key_09.getLayoutParams();
              params169.width = display_width/14;
              params169.height = display_heigh;
              key_09.setLayoutParams(params169);

              ViewGroup.LayoutParams params170= key_10.getLayoutParams();
              params170.width = display_width/14;
              params170.height = display_heigh;
              key_10.setLayoutParams(params170);

              ViewGroup.LayoutParams params171= key_11.getLayoutParams();
              params171.width = display_width/14;
              params171.height = display_heigh;
              key_11.setLayoutParams(params171);

              ViewGroup.LayoutParams params172= key_12.getLayoutParams();
              params172.width = display_width/14;
              params172.height = display_heigh;
              key_12.setLayoutParams(params172);

              ViewGroup.LayoutParams params173= key_13.getLayoutParams();
              params173.width = display_width/14;
              params173.height = display_heigh;
              key_13.setLayoutParams(params173);
              break;

          case 15:
              ViewGroup.LayoutParams params180 = key_00.getLayoutParams();
              params180.width = display_width/15;
              params180.height = display_heigh;
              key_00.setLayoutParams(params180);

              ViewGroup.LayoutParams params181 = key_01.getLayoutParams();
              params181.width = display_width/15;
              params181.height = display_heigh;
              key_01.setLayoutParams(params181);

              ViewGroup.LayoutParams params182= key_02.getLayoutParams();
              params182.width = display_width/15;
              params182.height = display_heigh;
              key_02.setLayoutParams(params182);

              ViewGroup.LayoutParams params183= key_03.getLayoutParams();
              params183.width = display_width/15;
              params183.height = display_heigh;
              key_03.setLayoutParams(params183);

              ViewGroup.LayoutParams params184= key_04.getLayoutParams();
              params184.width = display_width/15;
              params184.height = display_heigh;
              key_04.setLayoutParams(params184);

              ViewGroup.LayoutParams params185= key_05.getLayoutParams();
              params185.width = display_width/15;
              params185.height = display_heigh;
              key_05.setLayoutParams(params185);

              ViewGroup.LayoutParams params186= key_06.getLayoutParams();
              params186.width = display_width/15;
              params186.height = display_heigh;
              key_06.setLayoutParams(params186);

              ViewGroup.LayoutParams params187= key_07.getLayoutParams();
              params187.width = display_width/15;
              params187.height = display_heigh;
              key_07.setLayoutParams(params187);

              ViewGroup.LayoutParams params188= key_08.getLayoutParams();
              params188.width = display_width/15;
              params188.height = display_heigh;
              key_08.setLayoutParams(params188);

              ViewGroup.LayoutParams params189= key_09.getLayoutParams();
              params189.width = display_width/15;
              params189.height = display_heigh;
              key_09.setLayoutParams(params189);

              ViewGroup.LayoutParams params190= key_10.getLayoutParams();
              params190.width = display_width/15;
              params190.height = display_heigh;
              key_10.setLayoutParams(params190);

              ViewGroup.LayoutParams params191= key_11.getLayoutParams();
              params191.width = display_width/15;
              params191.height = display_heigh;
              key_11.setLayoutParams(params191);

              ViewGroup.LayoutParams params192= key_12.getLayoutParams();
              params192.width = display_width/15;
              params192.height = display_heigh;
              key_12.setLayoutParams(params192);

              ViewGroup.LayoutParams params193= key_13.getLayoutParams();
              params193.width = display_width/15;
              params193.height = display_heigh;
              key_13.setLayoutParams(params193);

              ViewGroup.LayoutParams params194= key_14.getLayoutParams();
              params194.width = display_width/15;
              params194.height = display_heigh;
              key_14.setLayoutParams(params194);
              break;

          // Case 16 sizes id_000 to id_015, the full set my_set_id can give. A count of 0 or above
          // 16 matches no case, and nothing is resized.
          case 16:
              ViewGroup.LayoutParams params200 = key_00.getLayoutParams();
              params200.width = display_width/16;
              params200.height = display_heigh;
              key_00.setLayoutParams(params200);

              ViewGroup.LayoutParams params201 = key_01.getLayoutParams();
              params201.width = display_width/16;
              params201.height = display_heigh;
              key_01.setLayoutParams(params201);

              ViewGroup.LayoutParams params202= key_02.getLayoutParams();
              params202.width = display_width/16;
              params202.height = display_heigh;
              key_02.setLayoutParams(params202);

              ViewGroup.LayoutParams params203= key_03.getLayoutParams();
              params203.width = display_width/16;
              params203.height = display_heigh;
              key_03.setLayoutParams(params203);

              ViewGroup.LayoutParams params204= key_04.getLayoutParams();
              params204.width = display_width/16;
              params204.height = display_heigh;
              key_04.setLayoutParams(params204);

              ViewGroup.LayoutParams params205= key_05.getLayoutParams();
              params205.width = display_width/16;
              params205.height = display_heigh;
              key_05.setLayoutParams(params205);

              ViewGroup.LayoutParams params206= key_06.getLayoutParams();
              params206.width = display_width/16;
              params206.height = display_heigh;
              key_06.setLayoutParams(params206);

              ViewGroup.LayoutParams params207= key_07.getLayoutParams();
              params207.width = display_width/16;
              params207.height = display_heigh;
              key_07.setLayoutParams(params207);

              ViewGroup.LayoutParams params208= key_08.getLayoutParams();
              params208.width = display_width/16;
              params208.height = display_heigh;
              key_08.setLayoutParams(params208);

              ViewGroup.LayoutParams params209= key_09.getLayoutParams();
              params209.width = display_width/16;
              params209.height = display_heigh;
              key_09.setLayoutParams(params209);

              ViewGroup.LayoutParams params210= key_10.getLayoutParams();
              params210.width = display_width/16;
              params210.height = display_heigh;
              key_10.setLayoutParams(params210);

              ViewGroup.LayoutParams params211= key_11.getLayoutParams();
              params211.width = display_width/16;
              params211.height = display_heigh;
              key_11.setLayoutParams(params211);

              ViewGroup.LayoutParams params212= key_12.getLayoutParams();
              params212.width = display_width/16;
              params212.height = display_heigh;
              key_12.setLayoutParams(params212);

              ViewGroup.LayoutParams params213= key_13.getLayoutParams();
              params213.width = display_width/16;
              params213.height = display_heigh;
              key_13.setLayoutParams(params213);

              ViewGroup.LayoutParams params214= key_14.getLayoutParams();
              params214.width = display_width/16;
              params214.height = display_heigh;
              key_14.setLayoutParams(params214);

              ViewGroup.LayoutParams params215= key_15.getLayoutParams();
              params215.width = display_width/16;
              params215.height = display_heigh;
              key_15.setLayoutParams(params215);

              break;
      }
  }

    /**
     * Clears only the current entry. stackA and operationKey stay, so a pending operation goes on
     * with the next typed number: 7 + 5 CE 3 = gives 10.
     */
    public void click_ce(View v) {
        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 6;
        my_click_check(check_box_code);
        my_remove_digits_from_screen();
        // stackB is cleared too, but arifmetica always fills it from stackA before using it.
        stackB = 0;
        click_count = 0;
        comaFlag = true;
        plusMinusFlag = false;
        displayBuffer = "";
        click_after_coma_count = 0;
    }

    /**
     * Clears everything: the row, both operands, the pending operator and the entry flags. The key
     * is shown as pressed for 210 milliseconds and then unchecked.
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
        // Reset after my_click_check has used 5, so a refused digit key afterwards keeps only
        // cbb00 checked.
        check_box_code = 0;
        comaFlag = true;
        plusMinusFlag = false;
        displayBuffer = "";
        click_after_coma_count = 0;

        // As with backspace, the delayed runnable only unchecks this key's box, here cbb05.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cbb05.setChecked(false);
            }
        }, 210);
    }


    /**
     * Copies the internal state into the monitoring text views when use_all_monitoring_flag is
     * true, and does nothing otherwise. Concatenating with "" turns each number into text.
     */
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


    /**
     * Finishes this activity. onPause, onStop and onDestroy then run, saving the result and
     * releasing the players.
     */
    public void click_exit(View v) {

        finish();
    }

    /**
     * Finishes this instance and starts a new one, whose onCreate reads the layout and full-screen
     * settings again.
     */
    public void click_restart(View v) {

        finish();
        Intent intent = new Intent(this, Magma_Calc_Activity.class);
        startActivity(intent);
    }


    /**
     * Adds to memory_1 either the typed number or, with nothing typed, the shown result in stackA.
     * A typed number also becomes stackA, so an operator pressed next, with the buffer now empty,
     * works on the memory total. The total is shown rounded and stored in preferences.
     */
    public void click_m_plus(View v) {

        // Like the operator keys, this key is refused for a lone minus, which parseDouble cannot read.
        if (plusMinusFlag && click_count == 1) {
            ((CompoundButton) v).setChecked(false);
            return;
        }
        my_click_sound();
        // Resetting the count makes the next digit key clear the screen and start a new entry.
        click_count = 0;
        click_after_coma_count = 0;

        ((CompoundButton) v).setChecked(true);
        check_box_code = 3;
        my_click_check(check_box_code);

        // An empty buffer means the screen shows a result, so that result is what goes into
        // memory.
        if (displayBuffer.equals("")) {

            memory_1 = memory_1 + stackA;
        } else {
            // Example: with memory_1 at 10 and "2.5" typed, the total is 12.5, shown as "12.5".
            memory_1 = memory_1 + Double.parseDouble(displayBuffer);
            stackA = memory_1;
        }

        displayBuffer = "";
        comaFlag = true;
        plusMinusFlag = false;



        // r_round is reused for the memory text; the next parseResult replaces it with the rounded
        // result.
        r_round = myRound(r_round, memory_1);

        t_memory_1.setText(r_round);

        t_memory_name_1.setText("MEM :");

        // The rounded text is what gets stored, so onResume restores memory with at most 14
        // significant digits.
        myMemory1Save(r_round);
    }

    /**
     * The mirror of M+: subtracts the typed number or, with nothing typed, stackA from memory_1.
     * Example: memory 10 and a shown result of 4 give 6.
     */
    public void click_m_minus(View v) {

        // Like the operator keys, this key is refused for a lone minus, which parseDouble cannot read.
        if (plusMinusFlag && click_count == 1) {
            ((CompoundButton) v).setChecked(false);
            return;
        }
        my_click_sound();
        click_count = 0;
        click_after_coma_count = 0;

        ((CompoundButton) v).setChecked(true);
        check_box_code = 4;
        my_click_check(check_box_code);

        // Same choice as M+: with an empty buffer the shown result is taken, otherwise the typed
        // number, which then also becomes stackA.
        if (displayBuffer.equals("")) {

            memory_1 = memory_1 - stackA;
        } else {
            memory_1 = memory_1 - Double.parseDouble(displayBuffer);
            stackA = memory_1;
        }

        displayBuffer = "";
        comaFlag = true;
        plusMinusFlag = false;

        r_round = myRound(r_round, memory_1);

        t_memory_1.setText(r_round);

        t_memory_name_1.setText("MEM :");

        myMemory1Save(r_round);
    }

    /**
     * Clears memory_1 and its display, then stores "0", which onResume treats as no memory and
     * leaves the display empty.
     */
    public void click_mc(View v) {

        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 1;
        my_click_check(check_box_code);

        // memory_1 is set to zero directly, so a following M+ starts again from the value it adds.
        memory_1 = 0;


        t_memory_1.setText("");

        t_memory_name_1.setText("");


        //============= check box  auto  false  ======================

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cbb01.setChecked(false);
            }
        }, 210);
        // ============================  end  of  auto  false    ================


        myMemory1Save("0");
    }


    /**
     * Recalls memory as if it had been typed. The rounded memory text becomes displayBuffer and is
     * drawn by the result drawing code, so the next operator parses it as the entry.
     */
    public void click_mr(View v) {

        my_click_sound();
        ((CompoundButton) v).setChecked(true);
        check_box_code = 2;
        my_click_check(check_box_code);

        // memory_1 itself does not change; only its rounded text is used from here on.
        r_round = myRound(r_round, memory_1);

        t_memory_1.setText(r_round);

        t_memory_name_1.setText("MEM :");

        my_remove_digits_from_screen();


        // The next operator parses this text: "12.5" gives 12.5, and parseDouble also accepts
        // exponent text such as "1.23457E+14".
        displayBuffer = r_round;

        // Thirty-five spaces are enough for charAt up to 15 even when the text is empty.
        String padded = r_round + "                                   ";

        a00 = padded.charAt(0);
        a01 = padded.charAt(1);
        a02 = padded.charAt(2);
        a03 = padded.charAt(3);
        a04 = padded.charAt(4);
        a05 = padded.charAt(5);
        a06 = padded.charAt(6);
        a07 = padded.charAt(7);
        a08 = padded.charAt(8);
        a09 = padded.charAt(9);
        a10 = padded.charAt(10);
        a11 = padded.charAt(11);
        a12 = padded.charAt(12);
        a13 = padded.charAt(13);
        a14 = padded.charAt(14);
        a15 = padded.charAt(15);

        // Counts start at 0 so the recalled views get ids from id_000, exactly as a result does.
        click_count = 0;
        click_after_coma_count = 0;
        comaFlag = true;
        plusMinusFlag = false;

        // The same two picture methods that draw results draw the memory text, so it looks the
        // same as a computed value.
        addPictureOnScreen0(null);
        addPictureOnScreen1(null);

        my_set_digit_size();


        // Dividers are placed from the count left by the picture calls; click_count and comaFlag
        // keep what those calls left, so the next keys extend the recalled entry, as displayBuffer does.
        click_count_for_dividers = click_count;
        my_ad_digit_dividers();

    }

    /**
     * Before opening MyMenuActivity it stores the display size, the current full-screen and layout
     * settings as baselines, and the shown value. On return, onResume compares the baselines with
     * the settings to decide whether to restart.
     */
    public void click_call_menu(View v) {

        my_click_sound();

        // Sizes are written only once the fields hold a non-zero size, and the values written are
        // read fresh from main_screen.
        if (display_heigh != 0 && display_width != 0) {
            se.putInt("mem_display_heigh", main_screen.getHeight());
            se.commit();

            se.putInt("mem_display_width", main_screen.getWidth());
            se.commit();
        }

        // mem_restart_flag records the full-screen setting as it is now. If the menu changes that
        // setting, onResume sees the two keys differ.
        se.putBoolean("mem_restart_flag", sp.getBoolean("mem_full_screen_flag", true));
        se.commit();

        // The same baseline is kept for the layout: a changed mem_work_mode no longer matches
        // mem_restart_work_mode_key when the activity resumes.
        se.putInt("mem_restart_work_mode_key", sp.getInt("mem_work_mode", 1));
        se.commit();

        // The value is saved before the menu opens, so the redraw in onResume shows it again.
        mySaveResultInMemory();

        Intent intent = new Intent(this, MyMenuActivity.class);

        startActivity(intent);
    }

    /**
     * Opens the menu activity whenever the options menu is prepared, instead of filling a menu.
     * Returning true tells the system the menu may be shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intent intent = new Intent(this, MyMenuActivity.class);

        startActivity(intent);
        return true;
    }


    /**
     * Saves the display size and the shown value whenever the activity leaves the foreground, so
     * onResume or the next onCreate can restore both.
     */
    @Override
    protected void onPause() {

        super.onPause();

        // Only a non-zero known size is stored, so the fallback in onCreate gets real dimensions.
        if (display_heigh != 0 && display_width != 0) {
            se.putInt("mem_display_heigh", main_screen.getHeight());
            se.commit();

            se.putInt("mem_display_width", main_screen.getWidth());
            se.commit();
        }

        mySaveResultInMemory();
    }

    /**
     * Saves the shown value again under the same key, so the stored text reflects the latest
     * state.
     */
    @Override
    protected void onStop() {
        super.onStop();

        mySaveResultInMemory();

    }

    /**
     * Stores "0" as the result when the activity is destroyed, then releases the three players,
     * which cannot be started after release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The saves in onPause and onStop write the same key, and this write comes after them in
        // the lifecycle.
        se.putString("mem_result", "0");
        se.commit();
        // Releasing frees the native resources each player holds.
        mp1.release();
        mp2.release();
        mp3.release();

    }


    /**
     * Reloads settings and draws the saved result every time the activity comes back. It restarts
     * the activity when the full-screen or layout setting no longer matches the baseline stored by
     * click_call_menu.
     */
    @Override
    protected void onResume() {
        super.onResume();


        // The saved size replaces whatever the fields held. The runnable posted in onCreate can
        // still overwrite it with the measured size when it runs.
        display_heigh = sp.getInt("mem_display_heigh", 0);
        display_width = sp.getInt("mem_display_width", 0);

        boolean restart_flag_local = false;
        // Window flags and the layout are fixed in onCreate, so a changed setting can only be
        // applied by starting the activity again.
        if (sp.getBoolean("mem_restart_flag", true) != sp.getBoolean("mem_full_screen_flag", true)) {
            restart_flag_local = true;
        } else {
            restart_flag_local = false;
        }

        if (restart_flag_local) {
            se.putBoolean("mem_restart_flag", sp.getBoolean("mem_full_screen_flag", true));
            se.commit();
            // finish does not end this method, so everything below still runs on the finishing
            // instance.
            finish();
            Intent intent = new Intent(this, Magma_Calc_Activity.class);
            startActivity(intent);
        }

        // The layout is checked the same way. Its baseline is updated even when the full-screen
        // restart above already covers the change.
        int restart_mode_key_local = sp.getInt("mem_restart_work_mode_key", 1);
        if (restart_mode_key_local != sp.getInt("mem_work_mode", 1)) {
            se.putInt("mem_restart_work_mode_key", sp.getInt("mem_work_mode", 1));
            se.commit();
            // When the full-screen change above has already restarted, that one restart applies both.
            if (!restart_flag_local) {
                finish();
                Intent intent = new Intent(this, Magma_Calc_Activity.class);
                startActivity(intent);
            }
        }

        // Entry and operand state are reset before the result is loaded, so an operation that was
        // pending before the pause is dropped.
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

        // Index 0 leaves cbb00 as it is and unchecks every other key.
        my_click_check(check_box_code);

        // Settings are read again because the menu activity may have changed them while this one
        // was paused.
        use_click_sounds_flag = sp.getBoolean("click_sound_set", false);

        use_digit_dividers_flag = sp.getBoolean("use_digit_dividers", true);
        use_digit_dividers_handy_flag = sp.getBoolean("use_digit_dividers", true);
        sound_key = sp.getInt("mem_sound", 1);

        use_viz_flag = sp.getBoolean("mem_viz_flag", false);
        my_viz_flag();


        // myGetResultFromMemory clears the row and draws the stored value with the current viz
        // flags and divider setting.
        myGetResultFromMemory();

        // A stored zero leaves the display empty instead of showing a 0.
        if (stackA == 0) {
            main_screen.removeAllViews();
        }

        // The memory text is parsed back into memory_1 only when it differs from "0", the value
        // click_mc stores.
        if (!sp.getString("mem_memory1", "0").equals("0")) {
            t_memory_1.setText(sp.getString("mem_memory1", "0"));
            t_memory_name_1.setText("MEM :");
            memory_1 = Double.parseDouble(sp.getString("mem_memory1", "0"));
        }
    }

    /**
     * Saves what the user sees: the typed text if there is a number, else stackA formatted by
     * Double.toString. A lone minus is no number, and onResume could not parse it back.
     */
    public void mySaveResultInMemory() {
        if (displayBuffer.equals("") || displayBuffer.equals("-")) {
            // Example: a stackA of 12 is stored as "12.0" and 1.5E15 as "1.5E15"; both parse back
            // in myGetResultFromMemory.
            save_result = Double.toString(stackA);
            se.putString("mem_result", save_result);
            se.commit();
        } else {
            // A typed entry is stored exactly as typed, so "-0." or "3." come back as the numbers
            // 0 and 3.
            se.putString("mem_result", displayBuffer);
            se.commit();
        }
    }

    /**
     * Loads the stored text into stackA and draws it as a result, with an empty entry and no
     * pending operator. A typed entry saved on pause therefore comes back as a finished result:
     * with dividers on, "1234.5" is drawn as 1 234.5.
     */
    public void myGetResultFromMemory() {
        // The default "0" is used when nothing has been saved yet.
        stackA = Double.parseDouble(sp.getString("mem_result", "0"));
        my_remove_digits_from_screen();
        displayBuffer = "";
        comaFlag = true;
        plusMinusFlag = false;
        click_after_coma_count = 0;
        parseResult(null);
        // Cleared again after drawing, because drawing a decimal result counts into it.
        click_after_coma_count = 0;
        operationKey = 0;
        click_count = 0;
    }


    /**
     * Writes the memory text under mem_memory1 and commits at once; onResume reads the same key.
     */
    private void myMemory1Save(String memoryText) {
        se.putString("mem_memory1", memoryText);
        se.commit();
    }

    // =============================================== ENGINEERING	           ====================================

    public void click_to_engineering(View v) {

    }

    /**
     * Applies a one-argument function chosen by operationEngineeringKey to the typed number, the
     * way arifmetica applies a binary one. The old stackA moves to stackB, and the typed value is
     * replaced by its sine, cosine, tangent or an inverse of these, in radians as Math uses them,
     * or by pi for key 7. Any other key, 0 included, keeps the typed value.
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
                    // asin and acos give NaN outside -1 to 1, which myRound shows as the infinity
                    // symbol.
                    stackA = Math.asin(stackA);
                    break;
                case 5:
                    stackA = Math.acos(stackA);
                    break;
                case 6:
                    stackA = Math.atan(stackA);
                    break;
                case 7:
                    // Key 7 ignores the typed number and puts pi in its place, which myRound draws
                    // as 3.1416.
                    stackA = Math.PI;
                    break;

                default:
                    break;
            }
        }

        // As in arifmetica, the entry is reset and the result drawn, so the screen has to be
        // cleared before this runs.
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
        // The key's check is undone first so it is not left shown as pressed, and then the toast
        // appears. Every key in this group does just this and leaves the calculator state
        // untouched.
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
        // The mod, ans and e keys give the same toast as the engineering keys and change nothing
        // else.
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
     * Shows the string resource briefly; Toast.LENGTH_SHORT sets how long it stays on screen.
     */
    public void myToast() {

        Toast.makeText(this, R.string.toast_demo_mode_engineering_button_not_work, Toast.LENGTH_SHORT).show();
    }
}
