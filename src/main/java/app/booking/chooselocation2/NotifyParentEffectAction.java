/*
 * The coroutine body behind NotifyParentEffect. invoke takes a scope, the screen's dependencies
 * and a continuation, makes a fresh copy holding this output and those dependencies, and runs it
 * at once. invokeSuspend then passes the output to deps.parentListener.accept and finishes with
 * Unit, with no suspension point.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$NotifyParent$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectAction extends SuspendLambda implements Function3 {

    // Null on the template instance and set only on the copy made in invoke, so invokeSuspend must
    // run on that copy.
    public BookingChooseLocation$Deps deps;
    public final LocationSearchResult output;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument, the coroutine scope, is ignored.
        BookingChooseLocation$Deps bookingChooseLocation$Deps = (BookingChooseLocation$Deps) o1;
        Continuation continuation = (Continuation) o2;
        // A new instance per call keeps each run's dependencies apart from the shared template.
        NotifyParentEffectAction action = new NotifyParentEffectAction(this.output, continuation);
        action.deps = bookingChooseLocation$Deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    public NotifyParentEffectAction(LocationSearchResult locationSearchResult, Continuation<? super NotifyParentEffectAction> continuation) {
        super(3, (Continuation) continuation);
        this.output = locationSearchResult;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // invoke passes Unit.INSTANCE, so this check does nothing on that path.
        ResultKt.throwOnFailure(p1);
        this.deps.parentListener.accept(this.output);
        return Unit.INSTANCE;
    }
}
