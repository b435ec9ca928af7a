/*
 * Suspendable step that passes one thank-you output to the parent listener held in the screen's
 * dependencies. Each invoke makes a fresh copy with the same output and the given dependencies and
 * runs it at once. The body never suspends, so it finishes in one pass.
 */
package app.booking.thankyou;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$NotifyParent$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentThankYouAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Null on the template made by NotifyParentThankYouEffect; invoke sets it on each fresh copy
    // before invokeSuspend reads it.
    public BookingThankYou.Deps L$0;
    public final BookingThankYou.Output $output;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        NotifyParentThankYouAction action = new NotifyParentThankYouAction(this.$output, (kotlin.coroutines.Continuation) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with carries a failure, so the listener is not
        // called after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        this.L$0.getParentListener().onThankYouOutput(this.$output);
        return Unit.INSTANCE;
    }

    public NotifyParentThankYouAction(BookingThankYou.Output effect, kotlin.coroutines.Continuation<? super NotifyParentThankYouAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$output = effect;
    }
}
