/*
 * A three-argument suspend lambda that takes a scope, the flow deps and a continuation, and
 * dispatches the stored Output to deps.relay. invoke copies the handler with the same output,
 * attaches the deps to the copy and runs its body at once. The body has no suspension point, so
 * every call completes synchronously and returns Unit.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NotifyParentHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * This field is set by invoke on the per-call copy. It is left unset on the template that
     * NotifyParentEffect keeps.
     */
    public BookingChooseTimeFlow.Deps deps;
    public final BookingChooseTimeFlow.Output output;

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows the exception if the incoming result is a failure. invoke always passes
        // Unit, so on that path execution continues.
        ResultKt.throwOnFailure(result);
        deps.relay.dispatch(output);
        return Unit.INSTANCE;
    }

    public NotifyParentHandler(BookingChooseTimeFlow.Output output,
            Continuation<? super NotifyParentHandler> continuation) {
        // An arity of 3 matches the Function3 shape: scope, deps and continuation.
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override
    public final Object invoke(Object scope, Object depsArg, Object continuationArg) {
        BookingChooseTimeFlow.Deps deps = (BookingChooseTimeFlow.Deps) depsArg;
        Continuation continuation = (Continuation) continuationArg;
        // A fresh handler is made on each call, so the deps given to one run are never stored on
        // the shared template.
        NotifyParentHandler handler = new NotifyParentHandler(output, continuation);
        handler.deps = deps;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
}
