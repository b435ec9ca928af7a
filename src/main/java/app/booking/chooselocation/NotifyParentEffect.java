/*
 * Wraps a choose-location output as an effect the flow can run. The constructor builds a
 * NotifyParentAction template for that output and stores it through an EffektBuilder. getEffect
 * returns the stored function, which tells the parent listener when it runs. Equality, hash code
 * and text depend on the output alone, so two effects made from equal outputs are equal.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffect implements EffectSource<BookingChooseLocationFlow.Deps, BookingChooseLocationFlow.Msg> {
    public final BookingChooseLocationFlow.Output output;
    /**
     * Built once in the constructor; getEffect casts its effect field back to the three-argument
     * function the effect source must return.
     */
    public final EffectHolder store;

    public NotifyParentEffect(BookingChooseLocationFlow.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // The template gets a null continuation; the action's invoke makes a separate copy with a
        // real continuation for each run.
        NotifyParentAction effect = new NotifyParentAction(this.output, null);
        EffectHolder effectFn = new EffektBuilder(null).idle(effect);
        this.store = effectFn;
    }

    @Override
    public final Function3<CoroutineScope, BookingChooseLocationFlow.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingChooseLocationFlow.Msg>>, Object> getEffect() {
        return (Function3) this.store.effect;
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }

    @Override
    public final int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyParentEffect)) {
            return false;
        }
        // Only the outputs are compared, not the stored functions, which differ for every
        // instance.
        BookingChooseLocationFlow.Output output = this.output;
        NotifyParentEffect that = (NotifyParentEffect) other;
        return Intrinsics.areEqual(output, that.output);
    }
}
