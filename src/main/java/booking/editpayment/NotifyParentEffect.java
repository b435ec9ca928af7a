/*
 * Effect that, when run, reports the given output to the parent held in the edit payment method
 * dependencies. The constructor wraps a NotifyParentLambda into an EffectHolder built on the main
 * dispatcher, and getEffect exposes that holder's effect function. Equality, hash and string form
 * depend only on the output, so two effects carrying equal outputs compare equal.
 */
package booking.editpayment;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements EffectSource<EditPaymentMethod.Deps, EditPaymentMethod.Msg> {
    public final EditPaymentMethod.EditPaymentMethodOutput output;
    public final EffectHolder effectHolder;

    public NotifyParentEffect(EditPaymentMethod.EditPaymentMethodOutput editPaymentMethodOutput) {
        Intrinsics.checkNotNullParameter(editPaymentMethodOutput, "output");
        this.output = editPaymentMethodOutput;
        // The read only forces class initialisation; the value is unused.
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The suspend lambda is created with a null continuation. NotifyParentLambda.invoke builds
        // a fresh copy with the real continuation each time the effect runs.
        EffectHolder idle = new EffektBuilder(mainDispatcher).idle(new NotifyParentLambda(editPaymentMethodOutput, (Continuation) null));
        this.effectHolder = idle;
    }

    @Override
    public final Function3<CoroutineScope, EditPaymentMethod.Deps, Continuation<? super Flow<? extends EditPaymentMethod.Msg>>, Object> getEffect() {
        // The cast assumes the holder's effect has the three-argument shape of scope, deps and
        // continuation.
        return (Function3) this.effectHolder.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyParentEffect)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.output, (Object) ((NotifyParentEffect) obj).output);
    }

    @Override
    public final int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
