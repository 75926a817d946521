/*
 * Ends a suspended permission check: on the first ON_RESUME it unregisters itself from the owner's
 * activity lifecycle and resumes the waiting continuation with true.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OnResumeObserver(private val owner: CheckPermissionsWithDialogsAbstract,
                       private val continuation: CancellableContinuation<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Log.d(owner.tag, "detected ON_RESUME")
            // Removing itself first keeps a later ON_RESUME from resuming the same continuation
            // twice.
            owner.act.lifecycle.removeObserver(this)
            continuation.resume(true)
        }
    }
}
