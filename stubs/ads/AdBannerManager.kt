// Stand-in for the ad SDK's banner manager, which is not served here: it shows a plain
// placeholder banner in the given frame, removes it again, passes pause, resume and destroy on
// to it, and keeps the switch that turns ads off for the whole app. It loads no ads.
package ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class AdBannerManager {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var loggingEnabled = false
    private var frame: FrameLayout? = null
    private var banner: TextView? = null
    private var destroyed = false

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /**
     * The ad unit and the four options are the SDK's to read; the placeholder uses none of them.
     * The view work is posted to the main thread, so this may be called from any thread.
     */
    fun queueAdLoad(context: Context, frame: FrameLayout, adUnit: String, option1: Int, option2: Int,
                    option3: Boolean, option4: Boolean) {
        mainHandler.post {
            if (isAdsDisabled || destroyed || banner != null) return@post
            val placeholder = TextView(context)
            placeholder.text = "Ad"
            placeholder.gravity = Gravity.CENTER
            placeholder.setBackgroundColor(Color.rgb(255, 224, 130))
            // Dark text while running, grey while paused.
            placeholder.setTextColor(ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(Color.GRAY, Color.BLACK)))
            val height = (50 * context.resources.displayMetrics.density).toInt()
            frame.addView(placeholder, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height))
            this.frame = frame
            banner = placeholder
            log("banner shown")
        }
    }

    fun removeAdsView2() {
        frame?.removeView(banner)
        banner = null
        log("banner removed")
    }

    fun pauseAd() {
        banner?.isEnabled = false
    }

    fun resumeAd() {
        banner?.isEnabled = true
    }

    /** A destroyed banner stays in its frame, blank, until removeAdsView2; no later load shows. */
    fun destroyAd() {
        destroyed = true
        banner?.visibility = View.INVISIBLE
        log("banner destroyed")
    }

    private fun log(message: String) {
        if (loggingEnabled || logging) Log.d("AdBannerManager", message)
    }

    companion object {
        private var logging = false
        var isAdsDisabled = false

        fun setLogging(enabled: Boolean) {
            logging = enabled
        }
    }
}
