/*
 * Suspend function of three arguments (scope, deps, continuation) that hands a fixed effect to the
 * parent listener. invoke makes a fresh copy bound to the given deps and runs it at once;
 * invokeSuspend makes one listener call and returns Unit without suspending. The scope argument is
 * cast but not used.
 */
package app.agreement;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa$Effects$NotifyParent$1", f = "BookingDorteRa.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public BookingDorteRa.Deps deps;
    public final BookingDorteRa.Effect output;

    public NotifyParentEffect(BookingDorteRa.Effect effect, Continuation<? super NotifyParentEffect> continuation) {
        // Arity 3 matches the three arguments invoke unpacks.
        super(3, (Continuation) continuation);
        this.output = effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        BookingDorteRa.Deps deps2 = (BookingDorteRa.Deps) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each run's deps separate, so one template can serve many
        // invocations.
        NotifyParentEffect notifyParentEffect = new NotifyParentEffect(this.output, continuation);
        notifyParentEffect.deps = deps2;
        return notifyParentEffect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result; invoke always passes Unit, so this
        // path is for other callers.
        kotlin.ResultKt.throwOnFailure(obj);
        // deps is set by invoke, so calling invokeSuspend on the template itself would find it
        // null.
        this.deps.getParentListener().onResult(this.output);
        return Unit.INSTANCE;
    }
}
