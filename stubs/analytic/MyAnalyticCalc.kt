package analytic

import android.util.Log

/**
 * Stand-in for the app's analytics service, which cannot run here: each event goes to the log.
 */
class MyAnalyticCalc {
    companion object {
        fun logEvent(category: String, action: String) {
            Log.i("MyAnalyticCalc", "$category: $action")
        }
    }
}
