package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

/**
 * Effect that records one analytics event by name. Equality and hash use eventName only, so two
 * instances with the same name are equal even though each builds its own effect.
 */
public final class TrackAnalyticsEvent implements EffectSource<BookingChooseTimeSelection.Deps, BookingChooseTimeSelection.Event> {
    public final EffectHolder analyticsEffect;
    public final String eventName;

    public TrackAnalyticsEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        // Built once here on the main dispatcher. getEffect returns this same function on every
        // call.
        this.analyticsEffect = new EffektBuilder(Dispatchers.getMain()).idle(new TrackAnalyticsEventEffect(eventName, null));
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.compose.ui.platform.x_2.e("TrackAnalyticsEvent(eventName=", this.eventName, ")");
    }

    @Override // app.mvu.EffectSource
    public final Function3<CoroutineScope, BookingChooseTimeSelection.Deps, Continuation<? super Flow<? extends BookingChooseTimeSelection.Event>>, Object> getEffect() {
        return (Function3) this.analyticsEffect.effect;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.eventName.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackAnalyticsEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventName, ((TrackAnalyticsEvent) obj).eventName);
    }
}
