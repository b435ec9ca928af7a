/*
 * Wraps a thank-you output as an effect that tells the parent listener. The constructor builds a
 * NotifyParentThankYouAction template for the output and stores it through an EffektBuilder.
 * getEffect returns the stored function. Equality, hash code and text depend on the output alone.
 */
package app.booking.thankyou;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentThankYouEffect implements EffectSource<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final BookingThankYou.Output output;
    /**
     * Built once in the constructor; getEffect casts its effect field back to the three-argument
     * function the effect source must return.
     */
    public final EffectHolder store;

    public NotifyParentThankYouEffect(BookingThankYou.Output output) {
        // A null output is rejected here with an exception, so hashCode and the listener call
        // never see null.
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // The template gets a null continuation; the action's invoke makes a separate copy for
        // each run.
        NotifyParentThankYouAction effect = new NotifyParentThankYouAction(this.output, null);
        EffectHolder effectFn = new EffektBuilder(null).idle(effect);
        this.store = effectFn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotifyParentThankYouEffect) {
            BookingThankYou.Output effect = this.output;
            NotifyParentThankYouEffect that = (NotifyParentThankYouEffect) other;
            // Only the outputs are compared, so effects made from equal outputs count as the same
            // effect.
            return Intrinsics.areEqual(effect, that.output);
        } else {
            return false;
        }
    }

    @Override
    public final Function3<CoroutineScope, BookingThankYou.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object> getEffect() {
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
}
