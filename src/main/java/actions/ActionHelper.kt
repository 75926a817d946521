package actions

import android.content.Context
import unnamed.PreferencesProvider

/**
 * Counts the user's actions in the app's preferences. Nothing reads the count yet.
 */
object ActionHelper {
    fun registerAction(context: Context) {
        val sp = PreferencesProvider.getPreferences(context)
        // A missing count reads as 0, so the first action stores 1.
        sp.edit().putInt("save_action_count", sp.getInt("save_action_count", 0) + 1).apply()
    }
}
