/*
 * Holds the resumable state of the fragment's animateAlpha coroutine: the delivered result, a step
 * label, an animator slot and the fragment it runs for. When the awaited work completes,
 * invokeSuspend records the result and calls animateAlpha again with this object as its
 * continuation.
 */
package app.agreement;

import android.animation.ObjectAnimator;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment", f = "BookingDorteRaFragment.kt", l = {295}, m = "animateChildAlpha")
public final class AnimateChildAlphaContinuation extends ContinuationImpl {
    public ObjectAnimator animator;
    public Object result;
    public int label;
    public final BookingDorteRaFragment fragment;

    public AnimateChildAlphaContinuation(BookingDorteRaFragment bookingDorteRaFragment, Continuation<? super AnimateChildAlphaContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = bookingDorteRaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the step number kept in the lower bits survives into
        // the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return BookingDorteRaFragment.animateAlpha(this.fragment, null, 0.0f, 0L, 0L, this);
    }
}
