/*
 * Holds the resumable state of the fragment's slideChildIn coroutine: result, step label, a scope
 * slot and the owning fragment. On resumption invokeSuspend stores the result and re-enters
 * slideChildIn with this object as its continuation, passing null and zero for the views and
 * offsets.
 */
package app.agreement;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import p10.l0_2;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment", f = "BookingDorteRaFragment.kt", l = {209, 210}, m = "animateChildrenSwipe")
public final class AnimateChildrenSwipeContinuation extends ContinuationImpl {
    public l0_2 scope;
    public Object result;
    public int label;
    public final BookingDorteRaFragment fragment;

    public AnimateChildrenSwipeContinuation(BookingDorteRaFragment bookingDorteRaFragment, Continuation<? super AnimateChildrenSwipeContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = bookingDorteRaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step number in the lower bits is preserved.
        this.label |= Integer.MIN_VALUE;
        return BookingDorteRaFragment.slideChildIn(this.fragment, null, null, 0, 0, this);
    }
}
