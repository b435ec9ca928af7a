/*
 * Coroutine body of NotifyGlobalParent. Each call to invoke makes a fresh instance bound to the
 * given dependencies and continuation and runs it straight away, which calls onFragmentCommand on
 * the global parent listener with the captured command. The body has no suspension points, so it
 * finishes in one pass.
 */
package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap$Effects$NotifyGlobalParent$1", f = "BookingMap.kt", l = {}, m = "invokeSuspend")
public final class NotifyGlobalParentWork extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Dependencies for this run; invoke sets them before invokeSuspend reads them.
    public BookingMap.Deps L$0;
    public final BookingMap.FragmentCommand $output;

    public NotifyGlobalParentWork(BookingMap.FragmentCommand fragmentCommand, Continuation<? super NotifyGlobalParentWork> continuation) {
        super(3, (Continuation) continuation);
        this.$output = fragmentCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result it was resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        this.L$0.getGlobalParentListener().onFragmentCommand(this.$output);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument, the coroutine scope, is not used.
        BookingMap.Deps deps = (BookingMap.Deps) p2;
        Continuation continuation = (Continuation) p3;
        // A new instance per call keeps each run's dependencies apart from the template held by
        // the effect.
        NotifyGlobalParentWork mapModeEffectsWork = new NotifyGlobalParentWork(this.$output, continuation);
        mapModeEffectsWork.L$0 = deps;
        return mapModeEffectsWork.invokeSuspend(Unit.INSTANCE);
    }
}
