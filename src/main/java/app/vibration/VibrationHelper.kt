/*
 * Keeps one system vibration service, picked by API level in init, and plays one-shot vibrations
 * whose length is scaled from a small duration value. init must run before vibrate: until then
 * both service fields are null and vibrate does nothing. From API 31 the VibratorManager path is
 * used, and from API 33 it also tags the vibration as media usage.
 */
package app.vibration

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log

object VibrationHelper {

    /**
     * init sets just one of these two fields, depending on the SDK level, and the other stays
     * null.
     */
    private var vibratorManager: VibratorManager? = null
    private var vibrator: Vibrator? = null

    fun init(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        } else {
            @Suppress("DEPRECATION")
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun vibrate(duration: Int) {
        // Zero or negative values skip vibration entirely.
        if (duration <= 0) return

        try {
            // Maps the value to milliseconds; for example, a duration of 5 gives 5 * 8 + 10 = 50
            // ms.
            val vibrationDuration = duration * 8 + 10L
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    vibratorManager?.vibrate(
                        CombinedVibration.createParallel(
                            VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE)
                        ),
                        VibrationAttributes.createForUsage(VibrationAttributes.USAGE_MEDIA)
                    )
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    vibratorManager?.vibrate(
                        CombinedVibration.createParallel(
                            VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE)
                        )
                    )
                }
                else -> {
                    @Suppress("DEPRECATION")
                    vibrator?.vibrate(vibrationDuration)
                }
            }
        } catch (e: Exception) {
            // Any exception from the service is logged and swallowed, so callers never see a
            // failure.
            Log.e("devlog", "error vibrator: $e")
        }
    }
}
