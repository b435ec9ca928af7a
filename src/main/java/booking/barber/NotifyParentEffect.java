/*
 * Effect that, when run, forwards a fixed choose-barber flow Effect to the parent listener found
 * in Deps. The action is built once in the constructor through EffektBuilder.idle on the main
 * dispatcher, and getEffect returns the function stored in that holder. Equality, hashing and the
 * text form depend only on output, so two instances with equal outputs count as the same effect.
 */
package booking.barber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements EffectSource<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> {
    public final EffectHolder effectHandler;
    public final BookingChooseBarberFlow.Effect output;

    public NotifyParentEffect(BookingChooseBarberFlow.Effect output) {
        this.output = output;
        // A null continuation is passed because this action acts as a template: its invoke creates
        // a fresh copy bound to the real continuation.
        this.effectHandler = new EffektBuilder(Dispatchers.getMain()).idle(new NotifyParentEffectAction(output, null));
    }

    @Override
    public final Function3<CoroutineScope, BookingChooseBarberFlow.Deps, Continuation<? super Flow<? extends BookingChooseBarberFlow.Msg>>, Object> getEffect() {
        return (Function3) this.effectHandler.effect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyParentEffect)) {
            return false;
        }
        NotifyParentEffect notifyParentEffect = (NotifyParentEffect) obj;
        return Intrinsics.areEqual(this.output, notifyParentEffect.output);
    }

    /**
     * This matches equals by using only output, and it requires output to be non-null.
     */
    public final int hashCode() {
        return this.output.hashCode();
    }

    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
