/*
 * A three-argument suspend function that passes its output to the parent listener from deps and
 * finishes with Unit. invoke builds a fresh instance for each call, stores the second argument as
 * deps and runs the body at once; the first argument is ignored.
 */
package app.booking.cart;

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.privovik.squire.screens.booking_flow_v3.cart.BookingCart$Effects$NotifyParent$1",
        f = "BookingCart.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NotifyParentAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public BookingCart.Deps deps;
    public final BookingCart.Output output;

    @Override
    public final Object invokeSuspend(Object result) {
        // Never suspends, so the result is Unit on the first pass.
        deps.getParentListener().onCartOutput(output);
        return Unit.INSTANCE;
    }

    public NotifyParentAction(BookingCart.Output output, Continuation<? super NotifyParentAction> cont) {
        super(3, (Continuation) cont);
        this.output = output;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object cont) {
        // The instance held by NotifyParent stays a template with deps unset, so each run gets its
        // own deps.
        NotifyParentAction action = new NotifyParentAction(output, (Continuation) cont);
        action.deps = (BookingCart.Deps) deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
