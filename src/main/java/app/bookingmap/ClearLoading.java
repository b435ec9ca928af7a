package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.mvu.Update;

public final class ClearLoading extends Lambda implements Function0 {
    public final BookingMap.State $state;

    public ClearLoading(BookingMap.State state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // Same mask as LocationFailed; only the fifth argument differs, and it is true here.
        return new Update<>(BookingMap.State.copy$default(this.$state, null, null, null, null, true, false, null, null, 959), kotlin.collections.EmptySet.INSTANCE);
    }
}
