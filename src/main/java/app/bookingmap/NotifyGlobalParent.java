/*
 * Effect that passes one fragment command to the global parent listener taken from the screen's
 * dependencies. The effect function is built once in the constructor through EffektBuilder.idle
 * around a NotifyGlobalParentWork, and getEffect hands out that same function each time. Equality,
 * hash code and string form depend only on the command.
 */
package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

public final class NotifyGlobalParent implements EffectSource<BookingMap.Deps, BookingMap.BookingMapAction> {

    /**
     * The command to forward; the constructor rejects null.
     */
    public final BookingMap.FragmentCommand output;
    public final EffectHolder effectHolder;

    public NotifyGlobalParent(BookingMap.FragmentCommand output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // No dispatcher is given to the builder here, while TrackAnalyticsEvent passes the main
        // dispatcher.
        this.effectHolder = new EffektBuilder(null).idle(new NotifyGlobalParentWork(output, null));
    }

    @Override
    public final Function3<CoroutineScope, BookingMap.Deps, Continuation<? super Flow<? extends BookingMap.BookingMapAction>>, Object> getEffect() {
        // The holder stores the effect untyped, so it is cast to the EffectSource signature.
        return (Function3<CoroutineScope, BookingMap.Deps, Continuation<? super Flow<? extends BookingMap.BookingMapAction>>, Object>) (Function3) this.effectHolder.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyGlobalParent)) {
            return false;
        }
        NotifyGlobalParent notifyGlobalParent = (NotifyGlobalParent) obj;
        // Two effects with equal commands compare equal, so a set of effects keeps only one of
        // them.
        return Intrinsics.areEqual(this.output, notifyGlobalParent.output);
    }

    @Override
    public final int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyGlobalParent(output=" + this.output + ")";
    }
}
