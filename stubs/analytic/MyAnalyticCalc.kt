// Stand-in for the app's analytics service, which cannot run here: each event is written to the
// log and sent nowhere.
package analytic

import android.util.Log

class MyAnalyticCalc {
    companion object {
        fun logEvent(category: String, event: String) {
            Log.i("MyAnalyticCalc", "$category: $event")
        }
    }
}
