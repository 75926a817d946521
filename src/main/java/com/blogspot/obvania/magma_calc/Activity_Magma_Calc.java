/*
 * The main calculator screen. On creation it picks a layout from the orientation and the saved
 * work mode, applies a colour skin, and sets up key feedback, display fitting and history
 * notification. It then posts a startup task to the display frame. Each touch-down on a key view
 * routes the view's numeric tag through handleButton to CalcEngine or to the settings or history
 * screens. processInput renders CalcEngine's formatted text as a row of ImageViews, one per
 * recognised symbol, sizes them and draws dividers over them. Static fields hold display state
 * shared with CalcEngine and other classes, and the last result and a pause timestamp go to
 * SharedPreferences so a quick restart can restore the result.
 */
package com.blogspot.obvania.magma_calc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import history.Activity_History;

import java.text.SimpleDateFormat;
import java.util.Date;

import settings.Activity_Settings;

public class Activity_Magma_Calc extends Activity implements View.OnTouchListener, SkinTable {

    public SharedPreferences preferences;
    public boolean wasRestored = false;
    private int counter = 0;    

    /**
     * The row counts stay 5 and 6 except in work mode 2, where setLayoutForMode lowers them to 4
     * and 5.
     */
    int rowCount1 = 5;
    int rowCount2 = 6;

    /**
     * updateVisualControl copies this flag into the static visualControl, which makes
     * addDigitViews use the second image of each symbol instead of the first.
     */
    boolean visualControlEnabled = false;

    private int dividerRes = R.drawable.color_digit_divider_blue;

    private String memoryResult;
    public static int maxDisplayChars = 20;
    public static  int sizeStepA = 10;
    public static  int sizeStepB = 12;
    static int colorModeA;
    static int colorModeB;
    /**
     * Holds the saved comma setting plus one, so it is 4 when nothing has been saved; it is passed
     * to ResultFormatter.format.
     */
    static int comaPlace = 3;
    static boolean showDividers = true;
    static boolean animateFlag = true;
    static boolean visualControl = false;
    static boolean hasExponent = false;
    public static boolean isActive = true;
    public static boolean allowSaveState = true;
    /**
     * processInput fills all 16 slots from space-padded text, but addDigitViews reads only the
     * first 15.
     */
    static char[] displayChars = new char[16];
    public static boolean debugMode = false;
    private boolean resetFlag;
    public static boolean keepCurrentMode = false;
    private int digitsPerRow;

    int digitWidth;
    int digitHeight;
    public static PorterDuff.Mode blendMode = PorterDuff.Mode.SRC_ATOP;

    public static int shadowColor1 = -1996519424; 
    public static int shadowColor2 = -2011015681; 
    public static int shadowColor3 = -2013252643; 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ax", "-------onCreate-------");
        
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // requestWindowFeature must run before setContentView, which setLayoutForMode calls a few
        // lines below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (preferences.getBoolean("mem_full_screen_flag", true)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }        
        // The resource value can differ by configuration; resizeDigitViews uses it as the smallest
        // divisor of the digit width.
        digitsPerRow = getResources().getInteger(R.integer.digits_in_orientation);
        
        // applySkin styles views reached through CalcViews, so the content view and CalcViews.init
        // have to come first.
        setLayoutForMode();
        CalcViews.init(this, preferences);
        
        applySkin();
        
        screen.DisplayFitter.init(this);        
        loadComaPlace();        
        feedback.KeyFeedback.init(this, preferences);        
        feedback.KeyFeedback.load(preferences);        
        updateVisualControl();
                
        screen.DisplayFitter.update(this);
        postInit();
        
        site.SitePromo.load(preferences);
        
        history.HistoryNotifier.init(this, preferences);
        
        history.HistoryNotifier.setShowNotification(preferences.getBoolean("save_is_show_notification", false));              
        isActive = true;

        StartupPrompts.schedule(this, 1, 8);

        StartupPrompts.scheduleRepeating(this,6, 1, 10);

        com.blogspot.obvania.whatsnew.WhatsNew.show(this, true, null, R.drawable.img_whats_new_01);        
        }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {                
        // Only the press acts, so one tap triggers one key. Returning true consumes every event,
        // including the move and up events that follow.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {                        
                        
            feedback.KeyFeedback.play();
                        
            CalcViews.press(view, 1);   
            
            // Each key view's tag must be an integer string; a non-numeric tag makes parseInt
            // throw, and a view with no tag fails on toString.
            handleButton(Integer.parseInt(view.getTag().toString()));                         
        }
        return true;
    }
       
    // runs once the display has been laid out
    private void postInit() {
        CalcViews.displayFrame.post(new StartupTask(this));        
        }

    /**
     * Portrait (key 0) and landscape (key 1) read separate saved modes. Only landscape offers mode
     * 4 (magma_5), and any unknown mode falls back to magma_1. If the key is neither 0 nor 1, no
     * layout is set here.
     */
    private void setLayoutForMode() {
        int orientationKey = getResources().getInteger(R.integer.orientation_key);   
                                           
        if (orientationKey == 0) {
            switch (preferences.getInt("mem_work_mode", 0)) {
                case 0:
                    setContentView(R.layout.magma_1);
                    break;
                case 1:
                    setContentView(R.layout.magma_2);
                    break;
                case 2:
                    setContentView(R.layout.magma_3);
                    rowCount1 = 4;
                    rowCount2 = 5;
                    break;
                case 3:
                    setContentView(R.layout.magma_4);
                    break;                
                default:                                        
                    setContentView(R.layout.magma_1);
                    break;
                }
            }
        
        if (orientationKey == 1) {
            switch (preferences.getInt("mem_work_mode_horizontal", 0)) {
                case 0:
                    setContentView(R.layout.magma_1);
                    break;
                case 1:
                    setContentView(R.layout.magma_2);
                    break;
                case 2:
                    setContentView(R.layout.magma_3);
                    rowCount1 = 4;
                    rowCount2 = 5;
                    break;
                case 3:
                    setContentView(R.layout.magma_4);
                    break;
                case 4:
                    setContentView(R.layout.magma_5); 
                    break;                
                default:                                        
                    setContentView(R.layout.magma_1);
                    break;
                }
            } 
        }
    
    /**
     * A locked skin that has not been bought is replaced by the last free skin, unless
     * keepCurrentMode is set. The result is written back, so the fallback persists.
     */
    private void applySkin() {
        int skinCode = preferences.getInt("mem_color_mode", 0);   
        
        if (skins.SkinAccess.isLocked(skinCode)) {
            boolean hasSkin = skins.SkinAccess.isPurchased(this, skins.SkinAccess.productFor(skinCode));
            
            int freeSkinCode  = preferences.getInt("mem_color_mode_last_free", 0);

            if (!hasSkin && !keepCurrentMode) skinCode = freeSkinCode;
            
            preferences.edit().putInt("mem_color_mode", skinCode).commit();
            }      
        
        // Each table is bounds-checked on its own, so a code past the end of a table becomes 1 for
        // that table only. The two colour modes and the skin index can therefore differ.
        colorModeA = skinCode >= 0 && skinCode < DigitImages.symbolIcons[0].length ? skinCode : 1;
        colorModeB = skinCode >= 0 && skinCode < DigitImages.symbolImages[0].length ? skinCode : 1;
                
        int skinIndex = skinCode >= 0 && skinCode < SKINS.length ? skinCode : 1;   

        // Only skin index 2 gets white dividers; every other skin uses blue.
        dividerRes = skinIndex == 2 ? R.drawable.color_digit_divider_white : R.drawable.color_digit_divider_blue;                     
        
        // Columns used from a SKINS row: 3 is the background resource, 2 the label text colour and
        // 4 the colour behind the digits.
        CalcViews.mainLayout.setBackgroundResource(SKINS[skinIndex][3]);
        CalcViews.firstLabel.setTextColor(SKINS[skinIndex][2]);
        CalcViews.secondLabel.setTextColor(SKINS[skinIndex][2]);    
        CalcViews.digitsLayout.setBackgroundColor(SKINS[skinIndex][4]);
                
        MyAnalyticCalc.sendEvent("calc", "skin " + SKIN_NAMES[skinIndex]);    
        }
                    
    private void loadComaPlace() {
        // The stored setting is zero-based; for example, a stored 3 becomes comaPlace 4.
        comaPlace = preferences.getInt("save_coma_place", 3) + 1;
        }
    
    private void updateVisualControl() {
        if (visualControlEnabled) {
            visualControl = true;
            }
        else visualControl = false;
        MyAnalyticCalc.sendEvent("calc", "visual control " + (visualControlEnabled ? "yes" : "no"));
        }

    /**
     * Maps key tags to actions. Tags 22, 17-19, 13-15 and 9-11 enter digits 0 to 9, laid out like
     * a keypad; for example, tag 13 enters 4. Tags 28, 29, 30, 31, 27 and 26 repeat the handlers
     * of 1, 2, 3, 4, 21 and 0. Any tag without a branch does nothing.
     */
    private void handleButton(int key) {                  
        if (key == 0) CalcEngine.onKey0(this);
        
        else if (key == 22) CalcEngine.inputDigit(this, 0);
        else if (key == 17) CalcEngine.inputDigit(this, 1);
        else if (key == 18) CalcEngine.inputDigit(this, 2);
        else if (key == 19) CalcEngine.inputDigit(this, 3);
        else if (key == 13) CalcEngine.inputDigit(this, 4);
        else if (key == 14) CalcEngine.inputDigit(this, 5);
        else if (key == 15) CalcEngine.inputDigit(this, 6);
        else if (key == 9) CalcEngine.inputDigit(this, 7);
        else if (key == 10) CalcEngine.inputDigit(this, 8);
        else if (key == 11) CalcEngine.inputDigit(this, 9);
        
        else if (key == 1) CalcEngine.onKey1(this);
        else if (key == 2) CalcEngine.onKey2(this);
        else if (key == 28) CalcEngine.onKey1(this);
        else if (key == 29) CalcEngine.onKey2(this);
        
        else if (key == 3) CalcEngine.onKey3(this);
        else if (key == 30) CalcEngine.onKey3(this);
        else if (key == 4) CalcEngine.onKey4(this);
        else if (key == 31) CalcEngine.onKey4(this);
        
        else if (key == 16) CalcEngine.onKey16(this);                         
        else if (key == 5) CalcEngine.onKey5(this);                
        else if (key == 6) CalcEngine.onKey6(this);        
        else if (key == 7) CalcEngine.onKey7(this);
        else if (key == 8) CalcEngine.onKey8(this);
        else if (key == 12) CalcEngine.onKey12(this);                       
        else if (key == 20) CalcEngine.onKey20(this);
        else if (key == 21) CalcEngine.onKey21(this);
        else if (key == 27) CalcEngine.onKey21(this);
        
        else if (key == 23) CalcEngine.onKey23(this);
        else if (key == 24) CalcEngine.onKey24(this);
         
        else if (key == 25) openSettings();
        
        else if (key == 26) CalcEngine.onKey0(this);
        
        else if (key == 32) openHistory();   
        }

    void refreshDisplay() {
        DividerPainter.draw(this, CalcViews.digitsLayout,                      
                hasExponent, showDividers, dividerRes);
        }
    
    /**
     * The 42 padding spaces keep charAt in range for short text. Text longer than 16 characters is
     * cut to its first 16.
     */
    void processInput(View view) { 
        CalcEngine.displayText = ResultFormatter.format(CalcEngine.displayText, CalcEngine.result, comaPlace);
            
        String input = CalcEngine.displayText;
        input += "                                          ";
         
        for (int i = 0; i < displayChars.length; i++) {
            displayChars[i] = input.charAt(i);
            }
                        
        // digitCount must be zeroed first because addDigitViews counts up from it, and
        // resizeDigitViews divides by the total.
        CalcEngine.digitCount = 0;
        addDigitViews(); 
        resizeDigitViews();
        // The count is kept here because digitCount is zeroed again right after the dividers are
        // drawn.
        CalcEngine.shownDigitCount = CalcEngine.digitCount;        

        refreshDisplay();
                                        
        //reset
        CalcEngine.digitCount = 0;
        CalcEngine.noPoint = true;
            
        screen.DisplayFitter.update(this);
        }
    
    void setViewId(ImageView imageView, int id) {
        imageView.setId(id);
        }
       
    void saveMemoryResult() {
        // A lone minus sign counts as no input. In that case the numeric result is saved as
        // Double.toString, for example 2.5 becomes "2.5"; otherwise the typed text is saved as it
        // is.
        CalcEngine.inputText = CalcEngine.inputText.equals("-") ? "" : CalcEngine.inputText;
        
        if (CalcEngine.inputText.equals("")) {
            memoryResult = Double.toString(CalcEngine.result);
            preferences.edit().putString("mem_result_1", memoryResult).commit();
            }
        else {
            preferences.edit().putString("mem_result_1", CalcEngine.inputText).commit();
            }
        } 
    
    void saveMemoryString(String input) {
        preferences.edit().putString("mem_memory_1", input).commit();
        }
   
    /**
     * Packs day, hour, minute and second into one integer; for example, the 15th at 09:04:07 gives
     * 15090407. The largest value, 31235959, still fits in an int.
     */
    private int currentTimeStamp() {
                     
        SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss");          
        Date date = new Date();          
        return Integer.parseInt(formatter.format(date));
          }
    
    private void resetFlagValue() {
        resetFlag = false;
        }
    
    void redrawDisplay() {
        DividerPainter.draw(this, CalcViews.digitsLayout,                                
                hasExponent, showDividers, dividerRes);
        }
    
    void redrawWithCount() {
        DividerPainter.drawForCount(this, CalcViews.digitsLayout, 
                CalcEngine.digitCount, dividerRes);
        }
    
    /**
     * Characters that match no entry in DigitImages.symbols add no view and are not counted.
     */
    void addDigitViews() {
         for (int i = 0; i < 15; i++) {
            int idx = 0;
            while (idx < DigitImages.symbols.length) {
                if (displayChars[i] == DigitImages.symbols[idx]) {                                          
                    ImageView imageView = new ImageView(this);                
                            
                    if (idx == 14) { //coma
                        imageView.setTag("comaTag");
                        setViewId(imageView, R.id.id_coma);
                        }
                     else {
                        setViewId(imageView, R.id.id_digit);
                        }
                   
                    CalcViews.digitsLayout.addView(imageView);
                                              
                    if (!visualControl) {
                        imageView.setBackgroundResource(DigitImages.symbolImages[idx][colorModeB][0]);
                        }
                    else {
                        imageView.setBackgroundResource(DigitImages.symbolImages[idx][colorModeB][1]);
                        }
                                
                    CalcEngine.digitCount++;  
                        
                    // The increment comes before the point check, so the point does not count
                    // twice. For "1.25", the point sets fractionDigits to 1, then 2 and 5 raise it
                    // to 3, so the count covers the point and the digits after it.
                    if (CalcEngine.fractionDigits > 0) CalcEngine.fractionDigits++;
                    // Nothing in this method sets hasExponent back to false.
                    if (displayChars[i] == 'E') hasExponent = true;
                    if (displayChars[i] == '.') {
                        if (CalcEngine.fractionDigits == 0) CalcEngine.fractionDigits++;
                        CalcEngine.noPoint = false;
                        }
                    break;
                    }
                idx++;
                }
            }
        }

    
    /**
     * Width is digitWidth, divided by 3 for the comma, then divided by whichever is larger,
     * digitsPerRow or digitCount, using integer division. For example, with width 600, 10 digits
     * per row and 12 digits, each digit gets 50 and the comma gets 16.
     */
    void resizeDigitViews() {
        for (int i = 0; i < CalcViews.digitsLayout.getChildCount(); i++) {
            View digitView = CalcViews.digitsLayout.getChildAt(i);
            // Views with no id (View.NO_ID) are not digits or commas created here and keep their
            // own size.
            if (digitView.getId() == View.NO_ID) continue;
            ViewGroup.LayoutParams layoutParams = digitView.getLayoutParams(); 
            layoutParams.height = digitHeight;
            int factor = 1;
            if ("comaTag".equals(digitView.getTag())) factor = 3;
            layoutParams.width = (digitWidth / factor) / (digitsPerRow >= CalcEngine.digitCount ? digitsPerRow : CalcEngine.digitCount);
            digitView.setLayoutParams(layoutParams);
            }
        }
        
    @Override
    protected void onStart() {
        super.onStart();
        Log.i("ax", "-------onStart-------");
        // The tracker is started here and paused in onPause, and onStop asks it whether a rotation
        // is under way.
        rotation.RotationTracker.start(this);
        }
       
    @Override
    protected void onResume() {
        super.onResume();
        }
            
    @Override
    protected void onPause() {
        super.onPause();
        Log.i("ax", "--onPause--");
        rotation.RotationTracker.pause(this);    
        // Saves the result and the pause time together, so restoreIfRecent can compare that time
        // on the next start.
        saveMemoryResult();
        preferences.edit().putInt("mem_time_diferent", currentTimeStamp()).commit();
        site.SitePromo.save(preferences);
        }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        panel.MenuPanel.show(this, preferences, CalcViews.mainLayout);               
        return true;
        }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The dispatcher returns true when it has handled the result; otherwise the default
        // handling runs.
        if (!results.ResultDispatcher.handle(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
            }
        }
  
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("ax", "onStop");
        saveMemoryResult();
        boolean isRotate = rotation.RotationTracker.isRotating();
        Log.i("ax", "isRotate: " + isRotate);
        // openSettings and openHistory clear isActive and finish on their own, and a rotation must
        // keep the activity alive, so only a plain stop reaches this branch. There,
        // keepCurrentMode is cleared so the next applySkin again falls back from an unpurchased
        // skin.
        if (isActive && !isRotate) {
            keepCurrentMode = false;
            history.HistoryNotifier.save(preferences);
            skins.SkinAccess.release(this);        
            finish();
            Log.e("ax", "finish()");
            }
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ax", "--onDestroy--");
        }
            
    /**
     * isActive is cleared first so the onStop that follows skips its own finish branch. The
     * full-screen flag and work mode are copied to restart keys, and the run counter goes up by
     * one before the settings screen opens.
     */
    public void openSettings() {
        isActive = false;    
       
        int count = preferences.getInt("save_run_counter", 0);
        preferences.edit().putInt("save_run_counter", count+1).commit();
                
        resetFlagValue();    
        preferences.edit().putBoolean("mem_restart_flag", preferences.getBoolean("mem_full_screen_flag", true)).commit();
        preferences.edit().putInt("mem_restart_work_mode_key", preferences.getInt("mem_work_mode", 0)).commit();
        saveMemoryResult();
        
        Intent intent = new Intent(this, Activity_Settings.class);
        startActivity(intent);
        finish();
        }
            
    void restoreResult() {
              try {  
                // A value that fails to parse is logged and leaves the current result as it was;
                // the display is still cleared and redrawn below.
                CalcEngine.result = parsing.NumberParser.parse(preferences.getString("mem_result_1", "0"));                 
                }
                catch (Exception e) {
                    Log.e("ax", "parse MEM_RESULT_1 error");
                    }                    
                CalcViews.clear();                
                processInput(null);
                }
               
            
    void restoreIfRecent() {
        // The result is restored only if the pause stamp is at most 3 seconds old and nonzero.
        // Because the stamp is plain digits, crossing a minute or hour boundary gives a large gap,
        // a missing stamp (0) also gives a large gap, and a later day of a smaller number gives a
        // negative one, so all of them start fresh.
        int gap = currentTimeStamp() - preferences.getInt("mem_time_diferent", 0);
        if (gap >= 0 && gap <= 3 &&
            CalcEngine.result != 0) {
            // A zero result is not restored, even within the time window.
            CalcEngine.onKey24(this);                  
            }           
        else  CalcEngine.startFresh(this);
        }
            
            
    public void openHistory() {    
        isActive = false; 
        // Unlike openSettings, this also clears allowSaveState before leaving for the history
        // screen.
        allowSaveState = false;
        Intent intent = new Intent(this, Activity_History.class);
        startActivity(intent);
        finish();        
        }
          
    public void myGoToSite(View view) {
        site.SitePromo.openSite(this, preferences);
        }
    
    @Override
    public void onBackPressed() {
        // Back first closes an open menu panel. If none is open, it shows the site promotion when
        // that is enabled and allowed, and only otherwise leaves the screen.
        if (panel.MenuPanel.closeIfOpen(CalcViews.mainLayout)) return;            
                 
        if (site.SitePromo.enabled && site.SitePromo.canShow(this)) {
            site.SitePromo.show(this, preferences);
            }
        else {
            super.onBackPressed();
            }
        }
    }
