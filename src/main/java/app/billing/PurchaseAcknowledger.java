/*
 * Acknowledges a purchase as a suspending call that yields a Boolean. The caller's continuation is
 * wrapped in a cancellable one. A branch on the inputs either resumes it at once or starts an
 * asynchronous acknowledgement whose listener resumes it. The method returns that Boolean or the
 * suspended marker.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles purchase acknowledgment from billing client.
 */
public final class PurchaseAcknowledger {
    public static final PurchaseAcknowledger INSTANCE = new PurchaseAcknowledger();

    private PurchaseAcknowledger() {
    }

    public final Object acknowledgePurchase(@Nullable BillingClient billingClient, @Nullable Purchase purchase, @NotNull Continuation<Boolean> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();

        // A missing client or purchase yields false without contacting the service.
        if (billingClient != null && purchase != null) {
            // An already acknowledged purchase yields true without sending a second request.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                Intrinsics.checkNotNullExpressionValue(params, "build(...)");

                billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        Intrinsics.checkNotNullParameter(billingResult, "it");
                        // True only for an OK response code; any other code resumes the caller
                        // with false.
                        Boolean isOk = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                        cont.resumeWith(isOk);
                    }
                });
            } else {
                cont.resumeWith(Boxing.boxBoolean(true));
            }
        } else {
            cont.resumeWith(Boxing.boxBoolean(false));
        }

        // If a branch already resumed, getResult returns that Boolean directly; otherwise it
        // returns the suspended marker and the debug probe records the suspension.
        Object result = cont.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }
}
