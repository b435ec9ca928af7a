/*
 * An effect value that, when run, hands a LocationSearchResult to the parent listener in the
 * screen's dependencies. The constructor wraps a NotifyParentEffectAction for the output in an
 * EffectHolder built by EffektBuilder.idle, and getEffect returns that holder's effect function.
 * Equality and hash depend only on output, so two effects carrying equal results compare equal.
 */
package app.booking.chooselocation2;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements EffectSource<BookingChooseLocation$Deps, LocationSearchEvent> {

    /**
     * Non-null, and the only field used by equals, hashCode and toString.
     */
    public final LocationSearchResult output;

    public final EffectHolder store;

    @Override
    public final Function3<CoroutineScope, BookingChooseLocation$Deps, Continuation<? super Flow<? extends LocationSearchEvent>>, Object> getEffect() {
        // Unchecked cast: the stored effect must really take a scope, the dependencies and a
        // continuation, or the failure shows up only when it is called.
        return (Function3<CoroutineScope, BookingChooseLocation$Deps, Continuation<? super Flow<? extends LocationSearchEvent>>, Object>) (Function3) this.store.effect;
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
        NotifyParentEffect notifyParentEffect = (NotifyParentEffect) other;
        if (!Intrinsics.areEqual(this.output, notifyParentEffect.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }

    public NotifyParentEffect(LocationSearchResult output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // Made with a null continuation, so it acts as a template; its invoke builds a fresh copy
        // for each run.
        NotifyParentEffectAction action = new NotifyParentEffectAction(output, null);
        this.store = new EffektBuilder(null, 1, null).idle(action);
    }
}
