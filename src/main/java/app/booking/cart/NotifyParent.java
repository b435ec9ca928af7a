/*
 * An effect source that forwards one cart output to the parent listener; its effect, built once in
 * the constructor, wraps a NotifyParentAction holding that output. Equality and hash depend only
 * on output, so two sources with equal outputs count as the same effect.
 */
package app.booking.cart;

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParent implements EffectSource<BookingCart.Deps, BookingCart.CartEvent> {

    public final BookingCart.Output output;
    public final EffectHolder effect;

    public NotifyParent(BookingCart.Output output) {
        this.output = output;
        // The effect runs on the main dispatcher.
        this.effect = new EffektBuilder(Dispatchers.getMain()).build(new NotifyParentAction(output, null));
    }

    @Override
    public final Function3<CoroutineScope, BookingCart.Deps, Continuation<? super Flow<? extends BookingCart.CartEvent>>, Object> getEffect() {
        // Returns the function built in the constructor, recast to the EffectSource signature;
        // every call returns the same object.
        return (Function3<CoroutineScope, BookingCart.Deps, Continuation<? super Flow<? extends BookingCart.CartEvent>>, Object>) (Function3) effect.effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotifyParent)) return false;
        NotifyParent effect = (NotifyParent) other;
        if (!Objects.equals(output, effect.output)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares output alone.
        int result = output.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + output + ")";
    }
}
