/*
 * An effect source for the choose-time flow that, when run, forwards one fixed Output to the
 * parent through the deps' relay. The constructor builds the effect once, passing a template
 * NotifyParentHandler to EffektBuilder.idle on the main dispatcher. getEffect hands that function
 * out under the generic signature the EffectSource interface expects. Equality, hashing and
 * toString depend only on output, so two instances carrying equal outputs count as the same
 * effect.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect
        implements EffectSource<BookingChooseTimeFlow.Deps, BookingChooseTimeFlow.Msg> {
    public final BookingChooseTimeFlow.Output output;
    public final EffectHolder effect;

    public NotifyParentEffect(BookingChooseTimeFlow.Output output) {
        this.output = output;
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The template handler starts with a null continuation and no deps. Each run creates its
        // own filled-in handler through NotifyParentHandler.invoke.
        effect = new EffektBuilder(dispatcher).idle(new NotifyParentHandler(output, null));
    }

    @Override
    public final Function3<CoroutineScope, BookingChooseTimeFlow.Deps, Continuation<? super Flow<? extends BookingChooseTimeFlow.Msg>>, Object> getEffect() {
        // The double cast through raw Function3 lets the holder's stored function be returned
        // under the generic return type. The cast is unchecked and is not verified at runtime.
        return (Function3<CoroutineScope, BookingChooseTimeFlow.Deps, Continuation<? super Flow<? extends BookingChooseTimeFlow.Msg>>, Object>) (Function3) effect.effect;
    }

    /**
     * The effect holder is left out of the comparison because it is rebuilt from output in every
     * constructor.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotifyParentEffect)) {
            return false;
        }
        NotifyParentEffect other = (NotifyParentEffect) o;
        if (!Objects.equals(output, other.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + output + ")";
    }
}
