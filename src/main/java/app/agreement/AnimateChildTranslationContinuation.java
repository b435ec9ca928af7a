/*
 * Holds the resumable state of the fragment's animateTranslationX coroutine: result, step label,
 * an animator slot and the owning fragment. When the awaited step finishes, invokeSuspend saves
 * the result and calls animateTranslationX again with this object as its continuation and null and
 * zero in place of the other arguments.
 */
package app.agreement;

import android.animation.ObjectAnimator;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment", f = "BookingDorteRaFragment.kt", l = {307}, m = "animateChildTranslation")
public final class AnimateChildTranslationContinuation extends ContinuationImpl {
    public ObjectAnimator animator;
    public Object result;
    public int label;
    public final BookingDorteRaFragment fragment;

    public AnimateChildTranslationContinuation(BookingDorteRaFragment bookingDorteRaFragment, Continuation<? super AnimateChildTranslationContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = bookingDorteRaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved first, so the result is already on this object when animateTranslationX runs
        // again.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookingDorteRaFragment.animateTranslationX(this.fragment, null, 0.0f, 0L, this);
    }
}
