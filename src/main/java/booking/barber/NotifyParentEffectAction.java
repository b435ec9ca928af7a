/*
 * Suspend lambda over a scope, a Deps and a continuation that calls the parent listener's onOutput
 * with the stored output and then finishes with Unit. invoke builds a fresh copy bound to the
 * given continuation and Deps and runs its body at once; the body never suspends.
 */
package booking.barber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow$Effects$NotifyParent$1", f = "BookingChooseBarberFlow.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // invoke sets this on the fresh copy before invokeSuspend runs, so the body can read it.
    public BookingChooseBarberFlow.Deps deps;
    public final BookingChooseBarberFlow.Effect output;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed failure result is rethrown here, so onOutput is not called in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.deps.getParentListener().onOutput(this.output);
        return Unit.INSTANCE;
    }

    public NotifyParentEffectAction(BookingChooseBarberFlow.Effect output, Continuation<? super NotifyParentEffectAction> continuation) {
        // The 3 is the arity: the scope, the Deps and the completion argument.
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        BookingChooseBarberFlow.Deps deps = (BookingChooseBarberFlow.Deps) receiver;
        Continuation continuation = (Continuation) completion;
        NotifyParentEffectAction action = new NotifyParentEffectAction(this.output, continuation);
        action.deps = deps;
        // The body has no suspension point, so it finishes within this call and returns Unit
        // directly.
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
