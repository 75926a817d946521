package dialogs

import android.app.Activity
import android.app.AlertDialog

/**
 * A yes/no question: onYes or onNo runs when its button is pressed.
 */
object ConfirmDialog {
    fun show(activity: Activity, message: String, yesText: String, noText: String,
             onYes: () -> Unit, onNo: () -> Unit) {
        // No cancel listener is set, so closing the dialog with back or an outside touch runs
        // neither onYes nor onNo.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(yesText) { _, _ -> onYes() }
            .setNegativeButton(noText) { _, _ -> onNo() }
            .show()
    }
}
