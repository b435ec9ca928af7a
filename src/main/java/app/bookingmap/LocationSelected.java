/*
 * Success branch of a location request: builds an Update from the captured state that stores the
 * received coordinates as a new focused geo-location Event, sets the seventh copy argument to
 * false and showCurrentLocation to true, and schedules no effects.
 */
package app.bookingmap;

import com.privovik.common.event.Event;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mvu.Update;

public final class LocationSelected extends Lambda implements Function1 {
    public final BookingMap.State $state;

    public LocationSelected(BookingMap.State state) {
        super(1);
        this.$state = state;
    }

    /**
     * A null location fails the null check before any state is built.
     */
    @Override
    public final Object invoke(Object obj) {
        LatLon it = (LatLon) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The location is wrapped in a new Event; the fetch ends and the current location is
        // shown.
        return new Update<>(this.$state.copy(this.$state.getUid(), this.$state.getArgs(), this.$state.getAppearanceState(), this.$state.getShops(), this.$state.getFocusedShop(), new Event<>(it), false, true, this.$state.getSearchThisAreaState(), this.$state.getPermissionRequestState()), kotlin.collections.EmptySet.INSTANCE);
    }
}
