/*
 * Consumes a purchase as a suspending call that yields true only when the service reports OK. It
 * wraps the caller's continuation in a cancellable one. For missing inputs it resumes at once with
 * false; otherwise the consume listener resumes it. The method returns the Boolean or the
 * suspended marker.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseConsumer {
    public static final PurchaseConsumer INSTANCE = new PurchaseConsumer();

    private PurchaseConsumer() {
    }

    public final Object consumePurchase(@Nullable BillingClient billingClient, @Nullable Purchase purchase, @NotNull Continuation<Boolean> continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        // Unlike acknowledgement, no state check is made first, so consumption is requested
        // whatever the purchase's acknowledged or purchased state.
        if (billingClient != null && purchase != null) {
            // The purchase token alone identifies what is consumed.
            var consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            Intrinsics.checkNotNullExpressionValue(consumeParams, "build(...)");

            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
                    // The token passed back to the listener is only checked for null; the outcome
                    // depends on the response code alone.
                    Boolean isOk = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                    cont.resumeWith(isOk);
                }
            });
        } else {
            cont.resumeWith(Boxing.boxBoolean(false));
        }

        // Returns the Boolean when the listener already ran, otherwise the suspended marker.
        Object result = cont.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }
}
