package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default SharedPreferences, the same store that the classic screens read through
 * PreferenceManager.getDefaultSharedPreferences.
 */
object PreferencesProvider {
    /**
     * PreferenceManager is deprecated in the platform. The warning is silenced so that the store
     * shared with the classic screens stays in use.
     */
    @Suppress("DEPRECATION")
    fun getPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
