package app.share

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import app.calc2.DemoTimer
import app.skin3.SkinResolver
import app.vibration.SoundVibrationController
import com.blogspot.obvania.magma_calc.MainActivityTab
import com.blogspot.obvania.magma_calc.R
import unnamed.PreferencesProvider

/**
 * Binds the settings page's radio choices to the preferences that the app reads: key sound
 * (mem_sound), vibration (mem_vibro) and skin (the skin tag). The sound and vibration checkboxes
 * turn them off (0); their radio buttons carry the level as their tag, and the skin radio buttons
 * carry the skin tag.
 */
object RadioSettingsBinder {
    fun setupSettings(tab: MainActivityTab, root: View, sp: SharedPreferences) {
        bindLevel(root, R.id.cb_sound, R.id.rg_sound, "mem_sound", sp)
        bindLevel(root, R.id.cb_vibro, R.id.rg_vibro, "mem_vibro", sp)
        // A skin is saved only on click; chooseSkin restarts the activity, which rebuilds the
        // page.
        for (radio in radios(root, R.id.rg_skin)) radio.setOnClickListener { chooseSkin(tab, radio.tag.toString()) }
        restoreSelectedTab(tab, root)
    }

    /** Checks the choices that the preferences hold, which SkinDetector may have changed. */
    fun restoreSelectedTab(context: Context, root: View?) {
        if (root == null) return
        val sp = PreferencesProvider.getPreferences(context)
        for ((checkBoxId, groupId, key) in listOf(Triple(R.id.cb_sound, R.id.rg_sound, "mem_sound"),
                Triple(R.id.cb_vibro, R.id.rg_vibro, "mem_vibro"))) {
            val level = sp.getInt(key, 0)
            // Level 0 means off, so any positive level checks the box.
            root.findViewById<CheckBox>(checkBoxId).isChecked = level > 0
            // The saved level matches a radio button by its tag text.
            check(root, groupId, level.toString())
        }
        check(root, R.id.rg_skin, SkinResolver.INSTANCE.readSkinTag(context))
    }

    private fun radios(root: View, groupId: Int): List<RadioButton> {
        val group = root.findViewById<RadioGroup>(groupId)
        // Every child of the group must be a RadioButton, or the cast throws ClassCastException.
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
    }

    private fun check(root: View, groupId: Int, tag: String) {
        // Tags are compared with a String, so a tag of any other type never matches and the group
        // stays as it is.
        radios(root, groupId).firstOrNull { it.tag == tag }?.isChecked = true
    }

    private fun bindLevel(root: View, checkBoxId: Int, groupId: Int, key: String, sp: SharedPreferences) {
        val checkBox = root.findViewById<CheckBox>(checkBoxId)
        val radios = radios(root, groupId)
        // With no radio checked, the first one is checked and its level used. An unchecked box
        // saves 0 but keeps the radio choice for next time. Radio tags must parse as Int.
        val save = {
            val chosen = radios.firstOrNull { it.isChecked } ?: radios[0].also { it.isChecked = true }
            sp.edit().putInt(key, if (checkBox.isChecked) chosen.tag.toString().toInt() else 0).commit()
            SoundVibrationController.INSTANCE.loadPreferences(root.context)
        }
        checkBox.setOnClickListener { save() }
        // Choosing a level turns the sound or vibration on as well.
        for (radio in radios) radio.setOnClickListener { checkBox.isChecked = true; save() }
    }

    /**
     * A free skin also becomes the last free skin. A paid skin that is not bought runs as a demo,
     * and SkinDetector puts the last free skin back when the demo is over.
     */
    private fun chooseSkin(tab: MainActivityTab, tag: String) {
        val store = tab.billingManager
        // The tag is saved before the restart so the restarted activity reads the new skin.
        SkinResolver.INSTANCE.saveSkinTag(tab, tag)
        // isPaidSkin true means getSkinProduct returns a product, which the !! below relies on.
        if (!store.isPaidSkin(tag)) SkinResolver.INSTANCE.saveLastFreeTag(tab, tag)
        else if (!store.isBought(store.getSkinProduct(tag)!!)) DemoTimer.instance.activateDemo()
        tab.restartActivity()
    }
}
