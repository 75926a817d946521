package storage

import android.content.Context
import app.calc.ui.AppConfig

/** Saves the history after the history page changed it in place: the same saving as AppConfig's. */
object ActionHelper {
    /**
     * The history list must already hold its changes, because this call only writes what AppConfig
     * keeps.
     */
    fun saveHistory(context: Context) = AppConfig.save(context)
}
