/*
 * Runnable that, when run, cancels a still-pending future with interruption, logs a warning and
 * then runs an optional timeout action.
 */
package app.billing2;

import android.util.Log;

import java.util.concurrent.Future;

public final class TimeoutCancelTask implements Runnable {
    public final Future future;
    public final Runnable timeoutAction;

    public TimeoutCancelTask(Future future, Runnable timeoutAction) {
        this.future = future;
        this.timeoutAction = timeoutAction;
    }

    @Override
    public final void run() {
        // A future that has already finished or been cancelled is left alone, and the timeout
        // action is skipped.
        if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            Log.w("BillingClient", "Async task is taking too long, cancel it!");
            // The timeout action may be null, in which case only the cancel and the log happen.
            if (timeoutAction != null) {
                timeoutAction.run();
            }
        }
    }
}
