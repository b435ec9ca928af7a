/*
 * Suspendable step that passes one choose-location output to the parent listener held in the
 * flow's dependencies. Each invoke builds a fresh copy with the same output and the given
 * dependencies, then runs it at once. The body never suspends, so it finishes in one pass.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow$Effects$NotifyParent$1", f = "BookingChooseLocationFlow.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Stays null on the template made by NotifyParentEffect; invoke sets it on each fresh copy
    // before invokeSuspend reads it.
    public BookingChooseLocationFlow.Deps L$0;
    public final BookingChooseLocationFlow.Output $output;

    public NotifyParentAction(BookingChooseLocationFlow.Output output, kotlin.coroutines.Continuation<? super NotifyParentAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$output = output;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        // A new copy per call keeps the dependencies of one run apart from every other run of the
        // same template.
        NotifyParentAction continuation2 = new NotifyParentAction(this.$output, (kotlin.coroutines.Continuation) continuation);
        continuation2.L$0 = (BookingChooseLocationFlow.Deps) deps;
        return continuation2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with carries a failure, so the listener is not
        // called after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        this.L$0.getParentListener().onOutput2(this.$output);
        return Unit.INSTANCE;
    }
}
