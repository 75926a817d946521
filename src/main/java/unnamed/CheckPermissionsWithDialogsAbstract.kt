/*
 * Asks for one runtime permission from an AppCompatActivity in a suspending flow, where the
 * subclass supplies the permission and the inclusive SDK range in which it applies.
 * checkPermissions either fires the system request or, when a rationale is due, shows a dialog
 * that can send the user to the app settings. After either of these it suspends until the activity
 * resumes through OnResumeObserver and then reads the permission again. runCheck can repeat this
 * while the user keeps refusing.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class CheckPermissionsWithDialogsAbstract(
    val act: AppCompatActivity, val dialogAlertText: String) {

    abstract val permission: String
    abstract val minSdk: Int
    abstract val maxSdk: Int
    internal val tag = javaClass.simpleName
    // Request code derived from the short permission name
    private val requestCode: Int by lazy {
        // For example, "android.permission.CAMERA" hashes only "CAMERA"; the result is never read
        // back here, because outcomes are found by rechecking after resume.
        Math.abs(permission.substringAfterLast(".").hashCode())
    }
    suspend fun runCheck(retryUntilGranted: Boolean): Boolean {
        Log.i(tag, "Start check: ${permission.substringAfterLast(".")}")
        if (!retryUntilGranted) return checkPermissions()
        // Loops until granted while the user keeps refusing; a refusal for good shows no dialog
        // and no rationale, so the loop ends there and false is returned.
        do {
            // Kotlin lets the while condition read this val declared inside the do block.
            val isPermissionGranted = checkPermissions()
        } while (!isPermissionGranted && retryUntilGranted && shouldShowRationale())

        // Reads the live state instead of the loop's last value.
        return isPermissionGranted()
    }

    private suspend fun checkPermissions(): Boolean {
        Log.d(tag, "checking: ${permission.substringAfterLast(".")}")
        if (isPermissionGranted()) return true

        // If no rationale is due, the system request dialog is used; otherwise the user gets the
        // explanatory dialog.
        return if (!shouldShowRationale()) {
            requestPermission()
            waitForResume()
            isPermissionGranted()
        } else {
            // Settings are opened only on the positive button; cancel returns the current state
            // without waiting.
            if (showRationaleDialog()) {
                openAppSettings()
                waitForResume()
            }
            isPermissionGranted()
        }
    }

    private suspend fun showRationaleDialog(): Boolean = suspendCancellableCoroutine { continuation ->
        val builder = AlertDialog.Builder(act).apply {
            setMessage(dialogAlertText )
            // Blocking back and outside taps means the continuation is resumed only through one of
            // the two buttons.
            setCancelable(false)
            setPositiveButton("Goto settings") { _, _ -> continuation.resume(true) }
            setNegativeButton("cancel") { _, _ ->
                continuation.resume(false)
            }
        }
        builder.show()
    }

    private fun shouldShowRationale(): Boolean {
        // IntRange includes both minSdk and maxSdk.
        return if (Build.VERSION.SDK_INT in IntRange(minSdk, maxSdk)) {
            act.shouldShowRequestPermissionRationale(permission)
        } else false
    }

    // Outside the SDK range the permission is treated as granted
    private fun isPermissionGranted(): Boolean {
        return if(Build.VERSION.SDK_INT in IntRange(minSdk, maxSdk))
            act.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        else true
    }

    // Suspends until the activity comes back to the foreground
    private suspend fun waitForResume(): Boolean {
        Log.d(tag, "lookingForOnResume().")
        // An observer added while the activity is already resumed gets ON_RESUME from the
        // lifecycle at once. This pause lets the permission dialog or settings screen take the
        // foreground first, so the wait does not end before the user acts.
        delay(300)
        return suspendCancellableCoroutine { continuation ->
            val observer = OnResumeObserver(this, continuation)
            act.lifecycle.addObserver(observer)
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens the details page of this app.
        intent.data = Uri.parse("package:${act.packageName}")
        act.startActivity(intent)
    }

    private fun requestPermission() {
        act.requestPermissions(arrayOf(permission), requestCode)
    }
}
