/*
 * Connects a billing client as a suspending call that yields true only when setup reports OK. A
 * cancellable continuation wraps the caller's continuation, and the client's state listener
 * resumes it from either callback. The method returns either the finished Boolean or the suspended
 * marker for the coroutine machinery.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingConnector {

    public static final BillingConnector INSTANCE = new BillingConnector();

    private BillingConnector(){}


    public final Object connectClient(@NotNull BillingClient billingClient, @NotNull Continuation<Boolean> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Links the continuation to the caller's job, so cancelling that job cancels this wait.
        cont.initCancellability();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                boolean isConnected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;

                // The isActive guard stops a second resume, for example a disconnect arriving
                // after setup already resumed, or a callback arriving after the caller was
                // cancelled.
                if (cont.isActive()) {
                    cont.resumeWith(Boolean.valueOf(isConnected));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (cont.isActive()) {
                    // A disconnect before setup finishes resolves the call as false.
                    cont.resumeWith(Boolean.FALSE);
                }
            }
        });

        // getResult returns the Boolean directly when a callback already ran; otherwise it returns
        // the suspended marker, and the debug probe records the suspension.
        Object result = cont.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }
}
