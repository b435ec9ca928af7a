/*
 * Suspend function body that takes a scope, the edit payment dependencies and a continuation, and
 * calls the parent's onOutput with the stored output. It completes without suspending and returns
 * Unit.
 */
package booking.editpayment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod$Effects$NotifyParent$1", f = "EditPaymentMethod.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentLambda extends SuspendLambda implements Function3 {
    // Mutable, and filled for each run by invoke before invokeSuspend reads it.
    public EditPaymentMethod.Deps deps;
    public final EditPaymentMethod.EditPaymentMethodOutput output;

    public NotifyParentLambda(EditPaymentMethod.EditPaymentMethodOutput editPaymentMethodOutput, Continuation<? super NotifyParentLambda> continuation) {
        super(3, (Continuation) continuation);
        this.output = editPaymentMethodOutput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a new instance, so the deps captured for this run are not shared with
        // the template or with other runs; the first argument, the scope, is ignored.
        NotifyParentLambda notifyParentLambda = new NotifyParentLambda(this.output, (Continuation) obj3);
        notifyParentLambda.deps = (EditPaymentMethod.Deps) obj2;
        return notifyParentLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.deps.parent.onOutput(this.output);
        return Unit.INSTANCE;
    }
}
