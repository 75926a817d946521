/*
 * Builds and drives a settings screen that loads boolean, volume and skin choices from the
 * SharedPreferences returned by PreferencesProvider and writes each change straight back.
 * onCreateView inflates the layout, fetches the preferences, seeds the checkboxes and volume bar
 * and routes clicks to onClick, while onResume reapplies the current skin and every bought skin.
 * Each checkbox handler commits its flag, tells the host MainActivityTab to refresh or restart,
 * and logs an analytics event. The companion keeps the live instance so other code can reach it
 * between creation and destruction.
 */
package com.blogspot.obvania.magma_calc

import action.ActionHelper
import adhelper.AdFragmentHelper
import analytic.MyAnalyticCalc
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.calc.ui.AppConfig
import app.share.RadioSettingsBinder
import share.ShareHelper
import app.skin3.SkinCatalog
import app.skin3.SkinResolver
import app.vibration.SoundVibrationController
import skin.SkinApplier
import unnamed.PreferencesProvider

@Suppress("NAME_SHADOWING", "LocalVariableName")
class SettingsFragment : Fragment(), View.OnClickListener {
    private val simpleName = SettingsFragment::class.java.simpleName

    /**
     * Holds the inflated root; it is assigned in onCreateView, so skin, volume and scroll methods
     * must not run before that.
     */
    private lateinit var vf: View
    private lateinit var fl_general: LinearLayout
    /**
     * Assigned in onCreateView before any checkbox or volume code reads it; VolumeSeekListener
     * also writes through it.
     */
    private lateinit var sp: SharedPreferences

    // Lazy-инициализация ad helper'а
    private val adHelper by lazy { AdFragmentHelper() }

    // Вспомогательные сервисы
    private val appConfig = AppConfig
    private val notifier = ActionHelper

    // ===== CALLBACKS & ACTIONS =====

    private fun initCheckboxes(rootView: View) {
        // The info button and the full-screen checkbox are hidden, so a user cannot click them
        // even though cb_info still gets a listener below.
        val infoButton: View = rootView.findViewById(R.id.btn_info)
        infoButton.visibility = View.GONE

        val infoCheckBox: View = rootView.findViewById(R.id.cb_info)
        infoCheckBox.visibility = View.GONE

        // Missing keys fall back to defaults: digit dividers default to on, the other two flags to
        // off.
        val digitDividerCheckBox = rootView.findViewById<CheckBox>(R.id.cb_digit_divider)
        digitDividerCheckBox.isChecked = sp.getBoolean("use_digit_dividers", true)

        val vizCheckBox = rootView.findViewById<CheckBox>(R.id.cb_vizualisation)
        vizCheckBox.isChecked = sp.getBoolean("mem_viz_flag", false)

        val notificationCheckBox = rootView.findViewById<CheckBox>(R.id.cb_show_notification)
        notificationCheckBox.isChecked = sp.getBoolean("save_is_show_notification", false)
    }

    /**
     * Every id here must exist in the inflated layout, because findViewById returning null would
     * make setOnClickListener throw.
     */
    private fun setClickListeners(rootView: View) {
        val clickableIds = listOf(
            R.id.btn_outside,
            R.id.btn_whats_app,
            R.id.btn_share,
            R.id.cb_digit_divider,
            R.id.cb_vizualisation,
            R.id.cb_info,
            R.id.cb_show_notification
        )

        for (id in clickableIds) {
            rootView.findViewById<View>(id).setOnClickListener(this)
        }
    }

    /**
     * Both checkbox ids and buttons arrive here; the checkbox has already toggled, so handlers
     * read the new state.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_show_notification -> {
                onNotificationToggled(v)
            }

            R.id.btn_outside -> {
                showTab()
            }

            // Both the messaging button and the share button run the same share action.
            R.id.btn_whats_app, R.id.btn_share -> {
                val context = requireContext()
                ShareHelper.instance.shareApp(context)
            }

            R.id.cb_digit_divider -> {
                onDigitDividerToggled(v)
            }

            R.id.cb_vizualisation -> {
                onVizToggled(v)
            }

            R.id.cb_info -> {
                onFullScreenToggled(v)
            }
        }
    }

    private fun showTab() {
        val activity = activity
        // Outside a MainActivityTab host the safe cast gives null and the click does nothing.
        val activityTab = if (activity is MainActivityTab) activity else null
        activityTab?.selectPage(1, true)
    }

    fun updateBillingButtons() {
        Log.i("ax", "updateBillingButtonsViewsFromBillingSP().")

        // The cast throws if the fragment is detached or hosted by another activity.
        val listWasBoughtSkins: List<String> = (activity as MainActivityTab)
            .billingManager
            .boughtSkins()
        // Skins are applied in list order, so a later skin can overwrite views styled by an
        // earlier one; an empty list applies nothing.
        for (currentSkinResId in listWasBoughtSkins) {
            Log.i("ax", "listWasBoughtSkins: " + listWasBoughtSkins.toString())
            applySkin(currentSkinResId)
        }
    }

    private fun updateCalcViews() {
        (activity as MainActivityTab).updateCalcViews()
    }

    fun applyGeneralSkin() {
        val context = requireContext()
        val currentResId: String = SkinResolver.INSTANCE.readSkinTag(context)
        // The !! throws if the stored tag has no catalog entry.
        val config = SkinCatalog.INSTANCE.skinsByTag[currentResId]!!
        val bcg = config.background
        fl_general.setBackgroundResource(bcg)

        val color = config.textColor
        val ids = intArrayOf(
            R.id.cb_show_notification,
            R.id.cb_info,
            R.id.txt_outside,
            R.id.txt_outside1,
            R.id.txt_outside2,
            R.id.txt_outside3,
            R.id.txt_outside4,
            R.id.txt_share,
            R.id.txt_share1,
            R.id.txt_share2,
            R.id.txt_share3,
            R.id.txt_btn_article,
            R.id.txt_btn_around,
            R.id.txt_btn_around1,
            R.id.txt_btn_around2,
            R.id.txt_btn_around3,
            R.id.txt_btn_article1,
            R.id.txt_btn_contact,
            R.id.txt_btn_contact1,
            R.id.txt_btn_contact2,
            R.id.txt_btn_contact3,
            R.id.txt_btn_about,
            R.id.txt_btn_about1,
            R.id.txt_btn_about2,
            R.id.txt_btn_about3,
            R.id.txt_btn_about4,
            R.id.txt_version,
            R.id.txt_video,
            R.id.txt_video1,
            R.id.txt_video2,
            R.id.txt_video3,
            R.id.txt_video4,
            R.id.cb_vizualisation,
            R.id.cb_digit_divider,
            R.id.txt_photo,
            R.id.txt_photo1,
            R.id.txt_photo2,
            R.id.txt_photo3,
            R.id.txt_photo4,
            R.id.txt_traffic,
            R.id.txt_traffic1,
            R.id.txt_traffic2,
            R.id.txt_traffic3,
            R.id.txt_traffic4,
            R.id.txt_digit_divider,
            R.id.txt_vizualisation,
            R.id.cb_vibro,
            R.id.txt_vibro,
            R.id.btn_outside,
            R.id.cb_sound
        )

        // Ids missing from the layout give null, which fails the TextView check and is skipped;
        // CheckBox is a TextView subclass, so checkboxes are recolored too.
        for (id in ids) {
            val view = vf.findViewById<View>(id)
            if (view is TextView)
                view.setTextColor(resources.getColor(color, null))
        }
    }

    fun releaseAds() {
        adHelper.releaseChildAds(this, R.id.banner_container, R.id.btn_cancel)
    }

    fun applySkin(skinTag: String) {
        SkinApplier.INSTANCE.applySkin(vf, skinTag)
    }

    fun initVolumeBar() {
        val volumeBar: SeekBar = vf.findViewById(R.id.volume_bar)

        // извлекаю настроечные данные из sharedPreferences
        val volumeLevel =
            (sp.getFloat("sp_save_volume_app_new", 0.6f) * 100.0f).toInt()
        // The stored fraction is scaled to a 0–100 position: the default 0.6 gives 60, and 0.575
        // gives 57 because toInt truncates.
        volumeBar.progress = volumeLevel // установка позиции бегунка

        volumeBar.setOnSeekBarChangeListener(VolumeSeekListener(volumeBar, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Published for getInstance until onDestroy clears it.
        instance = this

        // 1. Inflate root layout
        vf = inflater.inflate(R.layout.layout_settings, null)
        fl_general = vf.findViewById(R.id.parent_layout)

        // 2. Setup main components
        val context = requireContext()
        // Must precede initCheckboxes and initVolumeBar, which both read these preferences.
        sp = PreferencesProvider.getPreferences(context)
        initCheckboxes(vf)
        setClickListeners(vf)

        // 2.1 Init sound libs
        SoundVibrationController.INSTANCE.init(context)

        // 3. Все методы setupSettings делегированы RadioSettingsBinder
        val mainActivityTab = requireActivity() as MainActivityTab
        // Radio-group setup is delegated to RadioSettingsBinder with the same root and
        // preferences.
        RadioSettingsBinder.setupSettings(mainActivityTab, vf, sp)

        initVolumeBar()

        adHelper.attachLayoutListener(vf) { Unit }

        return vf
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference makes getInstance return null once the fragment is destroyed.
        instance = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so skin changes made elsewhere show when the screen returns.
        applyGeneralSkin()

        // manage buttons & skins
        updateBillingButtons()

        val context = requireContext()
        // Uses the fragment's view, which is the root returned from onCreateView.
        RadioSettingsBinder
            .restoreSelectedTab(context, view)
    }

    override fun onStop() {
        super.onStop()
        // Resets the scroll so the screen reopens at its top.
        scrollToTop()
    }

    private fun scrollToTop() {
        val scrollView: ScrollView = vf.findViewById(R.id.scrollView)
        // Posted so the scroll runs after any pending layout pass on the ScrollView.
        scrollView.post { scrollView.scrollTo(0, 0) }
    }

    private fun onNotificationToggled(view: View) {
        val checked = (view as CompoundButton).isChecked
        notifier.updateNotification(activity as AppCompatActivity, checked)
        // commit writes synchronously, so the flag is stored before anything reads it again.
        sp.edit()
            .putBoolean("save_is_show_notification", checked).commit()
        // Unchecking also cancels any notification already shown.
        if (!checked) {
            notifier.cancelNotification()
        }
        MyAnalyticCalc.logEvent("calc show notification", if (checked) "yes" else "no")
    }

    private fun onFullScreenToggled(view: View) {
        val checked = (view as CompoundButton).isChecked
        // The flag is committed before restartActivity so the restarted activity can read the new
        // value.
        sp.edit().putBoolean("mem_full_screen_flag", checked).commit()
        (activity as MainActivityTab).restartActivity()
        MyAnalyticCalc.logEvent("calc full screen", if (checked) "yes" else "no")
    }

    private fun onVizToggled(view: View) {
        val checked = (view as CompoundButton).isChecked
        // The host redraws its calculator views after the flag is saved, so they can read the new
        // value.
        sp.edit().putBoolean("mem_viz_flag", checked).commit()
        updateCalcViews()
        MyAnalyticCalc.logEvent("calc viz control", if (checked) "yes" else "no")
    }

    private fun onDigitDividerToggled(view: View) {
        val checked = (view as CompoundButton).isChecked
        sp.edit().putBoolean("use_digit_dividers", checked).commit()
        updateCalcViews()
        MyAnalyticCalc.logEvent("calc dig divider", if (checked) "yes" else "no")
    }

    /**
     * Holds the bar and fragment so that releasing the thumb can save the volume and play a
     * sample.
     */
    class VolumeSeekListener (
        private val bar: SeekBar,
        private val fragment: SettingsFragment
    ) : SeekBar.OnSeekBarChangeListener {

        /**
         * Left empty so that dragging neither saves nor plays anything.
         */
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Callback при изменении (при движении бегунка)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // При нажатии
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // При ОТПУСКАНИИ бегунка - именно здесь мы работаем с громкостью

            val progress = bar.progress
            // Converts the 0–100 position back to a fraction: progress 45 gives 0.45.
            val volume = progress.toFloat() / 100

            // сохраняю в SharedPreferences
            fragment.sp.edit()
                .putFloat("sp_save_volume_app_new", volume).commit()

            // Plays the stored sound choice, defaulting to 0, at the new volume so the user hears
            // the level.
            val sound = fragment.sp.getInt("mem_sound", 0)
            SoundVibrationController.INSTANCE.playWithVolume(fragment.context, sound, volume)
        }

    }

    companion object FragmentAccess {
        /**
         * Set in onCreateView and cleared in onDestroy; only the latest created fragment is kept.
         */
        private var instance: SettingsFragment? = null

        fun getInstance(): SettingsFragment? = instance

    }
}
