package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mvu.Update;

public final class LocationFailed extends Lambda implements Function1 {
    public final BookingMap.State $state;

    public LocationFailed(BookingMap.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // The throwable is only null-checked. The state is copied with the same default mask as
        // ClearLoading, with the fifth argument false.
        return new Update<>(BookingMap.State.copy$default(this.$state, null, null, null, null, false, false, null, null, 959), kotlin.collections.EmptySet.INSTANCE);
    }
}
