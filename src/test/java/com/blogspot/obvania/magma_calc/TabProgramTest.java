/*
 * Exercises the tabbed program through MainActivityTab in Robolectric. This covers the three pager
 * pages (history at 0, calculator at 1), back handling, intent actions, history rows, settings
 * toggles, skins and billing answers. start() sets up the activity, makes it visible and idles the
 * main looper. The helpers then reach each page's root view through the fragments' static instance
 * accessors, so those accessors must refer to the current activity's fragments. Calculator numbers
 * and memory are static and reset before each test, and preferences come from the same provider
 * the program reads.
 */
package com.blogspot.obvania.magma_calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.calc.Calculator;
import app.calc.ui.AppConfig;
import app.skin.SettingsStore;
import app.skin3.SkinCatalog;
import app.vibration.SoundVibrationController;
import resources.RawIds;
import unnamed.PreferencesProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** The tabbed program through MainActivityTab: its pager, the history and the settings pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TabProgramTest {
    // Key codes of the calculator page: the digits 0 to 9, +, = and C.
    private static final int[] DIGITS = {22, 17, 18, 19, 13, 14, 15, 9, 10, 11};
    /**
     * Like DIGITS, these are matched in press as the string tag of a key view: ADD finds the view
     * tagged "20".
     */
    private static final int ADD = 20, EQUALS = 24, CLEAR = 5;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same provider the program uses, so values written here before start() are the
     * ones the activity reads.
     */
    private final SharedPreferences prefs = PreferencesProvider.INSTANCE.getPreferences(context);
    private ActivityController<MainActivityTab> controller;

    @Before
    public void setUp() {
        // The calculator keeps its numbers in static fields, which outlive each test's activity.
        Calculator.instance.reset();
        Calculator.instance.setMemoryValue(0);
        // The what's-new dialog of this version was seen.
        prefs.edit().putInt("save_old_version_2", 1).commit();
    }

    @After
    public void tearDown() {
        // The guard skips tests that never started an activity and activities that are already
        // destroyed.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    private MainActivityTab start() {
        // visible() attaches the window so views are measured, which drawDisplay's bitmap needs.
        controller = Robolectric.buildActivity(MainActivityTab.class).setup().visible();
        idle();
        return controller.get();
    }

    private void idle() {
        // Runs everything posted with a delay of up to a second; press, click and answer each end
        // here so pages update before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ViewPager pager() {
        return controller.get().findViewById(R.id.view_pager);
    }

    private View history() {
        // requireView throws IllegalStateException while the fragment has no view.
        return HistoryFragment.getInstance().requireView();
    }

    private View settings() {
        return SettingsFragment.FragmentAccess.getInstance().requireView();
    }

    private View calc() {
        return CalcScreen.current().requireView();
    }

    private void press(int... keys) {
        for (int key : keys) {
            // Only a down event at (0, 0) is sent to each key, and the tag is the decimal key
            // code.
            calc().findViewWithTag(String.valueOf(key))
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        // One idle after the whole sequence lets the history and display catch up before reading
        // them.
        idle();
    }

    private RecyclerView historyList() {
        return history().findViewById(R.id.historyList);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only visible
        // rows can be used.
        return historyList().findViewHolderForAdapterPosition(position).itemView;
    }

    private void answer(int button) {
        // The latest shown dialog gets the click, with BUTTON_POSITIVE or BUTTON_NEGATIVE chosen
        // by the caller.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens a history row's dialog, picks its number and sends it with the given button. */
    private void sendFromRow(int position, String number, int buttonId) {
        click(row(position).findViewById(R.id.rowContainer));
        GridView grid = controller.get().getWindow().getDecorView().findViewById(R.id.digitGrid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView key = (TextView) grid.getChildAt(i);
            // Keys are compared by exact text, so "3" clicks only a key that shows just 3.
            if (key.getText().toString().equals(number)) click(key);
        }
        click(controller.get().getWindow().getDecorView().findViewById(buttonId));
    }

    private int backgroundOf(View view) {
        // Backgrounds are compared by the resource id the drawable was created from, not by
        // pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startsOnCalculatorPageWithAllThreePages() {
        start();
        // The pager opens on page 1, the calculator.
        assertEquals(1, pager().getCurrentItem());
        assertNotNull(CalcScreen.current());
        assertNotNull(HistoryFragment.getInstance());
        assertNotNull(SettingsFragment.FragmentAccess.getInstance());
    }

    @Test
    public void backFromHistoryOrSettingsReturnsToCalculator() {
        MainActivityTab tab = start();
        for (int page : new int[] {0, 2}) {
            // false switches the page without a smooth scroll.
            tab.selectPage(page, false);
            tab.onBackPressed();
            idle();
            assertEquals(1, pager().getCurrentItem());
        }
        // Neither back press sent the task to the back.
        assertFalse(shadowOf(tab).isTaskMovedToBack());
    }

    @Test
    public void backOnCalculatorShowsRateDialogWhenCountersSaySo() {
        // More sessions than CalcScreen asks for before a rating.
        prefs.edit().putInt("save_session_count", 20).commit();
        MainActivityTab tab = start();
        tab.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(shadowOf(tab).isTaskMovedToBack());
        // With no store app, rating opens the store's web page.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + tab.getPackageName()));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // nothing resolves; only the web intent gets a resolver here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Only the data Uri is compared, so other parts of the started intent may differ.
        assertEquals(web.getData(), shadowOf(tab).getNextStartedActivity().getData());
    }

    @Test
    public void backOnCalculatorOtherwiseMovesTaskBack() {
        MainActivityTab tab = start();
        tab.onBackPressed();
        // With the session counter at its default, no dialog has been shown at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shadowOf(tab).isTaskMovedToBack());
    }

    @Test
    public void intentActionsSelectTheirPages() {
        start();
        // newIntent delivers the action to the running activity rather than starting a new one.
        controller.newIntent(new Intent("open_history"));
        idle();
        assertEquals(0, pager().getCurrentItem());
        controller.newIntent(new Intent("open_main"));
        idle();
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void calculationAppearsOnHistoryPage() {
        start();
        press(DIGITS[2], ADD, DIGITS[3], EQUALS);
        // One "2 + 3 =" adds exactly one entry.
        assertEquals(1, historyList().getAdapter().getItemCount());
        TextView text = row(0).findViewById(R.id.rowText);
        assertEquals(AppConfig.INSTANCE.getHistory().get(0), text.getText().toString());
        // The row begins with "2 + 3 = 5"; .* accepts whatever follows the result.
        assertTrue(text.getText().toString().matches("2 \\+ 3 = 5.*"));
    }

    @Test
    public void clearAllAsksFirst() {
        start();
        press(DIGITS[2], ADD, DIGITS[3], EQUALS);
        click(history().findViewById(R.id.historyClearButton));
        // The negative answer leaves the row in place.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, historyList().getAdapter().getItemCount());
        click(history().findViewById(R.id.historyClearButton));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, historyList().getAdapter().getItemCount());
        assertTrue(AppConfig.INSTANCE.getHistory().isEmpty());
    }

    @Test
    public void deleteRowAsksFirst() {
        start();
        // Two calculations give two entries.
        press(DIGITS[2], ADD, DIGITS[3], EQUALS, DIGITS[4], ADD, DIGITS[1], EQUALS);
        String second = AppConfig.INSTANCE.getHistory().get(1);
        click(row(0).findViewById(R.id.deleteImage));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, historyList().getAdapter().getItemCount());
        click(row(0).findViewById(R.id.deleteImage));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, historyList().getAdapter().getItemCount());
        // Deleting row 0 removed history entry 0, so the former second entry is now first.
        assertEquals(second, AppConfig.INSTANCE.getHistory().get(0));
    }

    @Test
    public void rowNumberGoesToScreenOrMemory() {
        MainActivityTab tab = start();
        // C after = empties the screen before a number is sent back to it.
        press(DIGITS[2], ADD, DIGITS[3], EQUALS, CLEAR);
        tab.selectPage(0, false);
        sendFromRow(0, "3", R.id.screenButton);
        assertEquals(1, pager().getCurrentItem());
        // The chosen 3 becomes the calculator's value and the first display character.
        assertEquals(3.0, Calculator.instance.getCurrentValue(), 0);
        assertEquals('3', CalcScreen.Companion.getDisplayChars()[0]);

        tab.selectPage(0, false);
        sendFromRow(0, "2", R.id.memoryButton);
        assertEquals(1, pager().getCurrentItem());
        // Memory is stored as a string preference and also shown on the calculator page.
        assertEquals("2", prefs.getString("mem_memory_1", "0"));
        assertEquals("2", ((TextView) calc().findViewById(R.id.memoryValue)).getText().toString());
    }

    @Test
    public void digitDividersToggleReachesCalculator() {
        start();
        click(settings().findViewById(R.id.cb_digit_divider));
        assertFalse(prefs.getBoolean("use_digit_dividers", true));
        // Unchecking turns the default of true into false, both in the preferences and in the
        // calculator's static divider setting.
        assertFalse(CalcScreen.digitDividers.getUseDigitDividers());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vizToggleRedrawsTheDigits() {
        start();
        press(DIGITS[5]);
        Bitmap before = drawDisplay();
        click(settings().findViewById(R.id.cb_vizualisation));
        assertTrue(prefs.getBoolean("mem_viz_flag", false));
        // The display pixels change after the visualisation is switched on.
        assertFalse(before.sameAs(drawDisplay()));
    }

    private Bitmap drawDisplay() {
        LinearLayout display = calc().findViewById(R.id.keypadLayout);
        // createBitmap throws for zero width or height, so the page must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
        display.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void notificationToggleHasBothActions() {
        start();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        click(settings().findViewById(R.id.cb_show_notification));
        assertTrue(prefs.getBoolean("save_is_show_notification", false));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // There are two actions in a fixed order: index 0 opens the calculator and index 1 opens
        // history.
        assertEquals(2, notification.actions.length);
        assertEquals("open_main", shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        assertEquals("open_history", shadowOf(notification.actions[1].actionIntent).getSavedIntent().getAction());
        assertEquals(MainActivityTab.class.getName(),
                shadowOf(notification.actions[1].actionIntent).getSavedIntent().getComponent().getClassName());
        click(settings().findViewById(R.id.cb_show_notification));
        // Unchecking cancels the notification.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void fullScreenToggleRestartsWithTheFlag() {
        prefs.edit().putBoolean("mem_full_screen_flag", false).commit();
        start();
        // The test starts with the full-screen flag clear.
        assertEquals(0, controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        click(settings().findViewById(R.id.cb_info));
        assertTrue(prefs.getBoolean("mem_full_screen_flag", false));
        // The flag is read again from the controller's activity after the click.
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void volumeBarSavesItsLevelAndKeySoundsFollowIt() throws Exception {
        prefs.edit().putInt("mem_sound", 1).commit();
        start();
        // A key sounds at the default level, the one that the bar shows.
        press(DIGITS[1]);
        SeekBar bar = settings().findViewById(R.id.volume_bar);
        // The bar shows 60, the level the first key press played at.
        assertEquals(60, bar.getProgress());
        bar.setProgress(30);
        // setProgress alone does not save here; the listener's stop-tracking call, which a drag
        // end would make, does.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Progress 30 is stored as 0.3f, so 60 matches the 0.6f of the first playback.
        assertEquals(0.3f, prefs.getFloat("sp_save_volume_app_new", 0), 0.001f);
        Field pool = SoundVibrationController.class.getDeclaredField("pool");
        pool.setAccessible(true);
        List<ShadowSoundPool.Playback> plays =
                shadowOf((SoundPool) pool.get(null)).getResourcePlaybacks(RawIds.rawResource01);
        assertEquals(0.6f, plays.get(0).leftVolume, 0.001f);
        // A second playback, made after the level changed, uses the new 0.3.
        assertEquals(0.3f, plays.get(1).leftVolume, 0.001f);
    }

    @Test
    public void shareOpensChooser() {
        start();
        click(settings().findViewById(R.id.btn_share));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(context.getPackageName()));
    }

    @Test
    public void skinChoiceRecoloursAllThreePages() {
        start();
        int light = SkinCatalog.INSTANCE.getSkinsByTag().get("tag_skin_light_1").getBackground();
        // The calculator must not already use the light background, or the later asserts would
        // prove nothing.
        assertFalse(light == backgroundOf(calc()));
        click(settings().findViewWithTag("tag_skin_light_1"));
        assertEquals("tag_skin_light_1", prefs.getString("mem_color_mode_by_tag", ""));
        // Choosing the free light skin sets both the current tag and the last free tag.
        assertEquals("tag_skin_light_1", prefs.getString("mem_color_mode_last_free_by_tag", ""));
        assertEquals(light, backgroundOf(history().findViewById(R.id.historyRoot)));
        assertEquals(light, backgroundOf(calc()));
        // All three pages share the skin's background.
        assertEquals(light, backgroundOf(settings().findViewById(R.id.parent_layout)));
    }

    @Test
    public void skinAndRemoveAdsPurchasesGetTheUnpaidAnswer() {
        MainActivityTab tab = start();
        View buy = settings().findViewById(R.id.skinSatinButton);
        click(buy);
        // A bought skin would hide its buy button.
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertFalse(tab.getBillingManager().isPurchased(SettingsStore.Product.SKIN_SATIN));
        CompoundButton removeAds = settings().findViewById(R.id.cb_remove_ads);
        click(removeAds);
        // The unpaid answer comes back to the main thread after the flow's background step.
        for (int i = 0; i < 50 && removeAds.isChecked(); i++) {
            // An interrupt fails the test instead of being lost.
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle();
        }
        assertFalse(removeAds.isChecked());
    }

    @Test
    public void paidSkinWithoutDemoFallsBackWithToast() {
        // The saved skin is a paid one, and the last free skin is light_2.
        prefs.edit().putString("mem_color_mode_by_tag", "tag_skin_neo")
                .putString("mem_color_mode_last_free_by_tag", "tag_skin_light_2").commit();
        start();
        // Starting falls back to the last free skin.
        assertEquals("tag_skin_light_2", prefs.getString("mem_color_mode_by_tag", ""));
        // The toast uses a custom view that contains the paid-skin image.
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.skin_image_paid));
    }

    @Test
    public void oldNumericSkinPreferencesBecomeTags() {
        // The old numbers 1 and 0 become the tags light_1 and dark_1, and the old keys are
        // removed.
        prefs.edit().putInt("mem_color_mode", 1).putInt("mem_color_mode_last_free", 0).commit();
        start();
        assertEquals("tag_skin_light_1", prefs.getString("mem_color_mode_by_tag", ""));
        assertEquals("tag_skin_dark_1", prefs.getString("mem_color_mode_last_free_by_tag", ""));
        assertFalse(prefs.contains("mem_color_mode"));
        assertFalse(prefs.contains("mem_color_mode_last_free"));
    }
}
