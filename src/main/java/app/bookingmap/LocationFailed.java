/*
 * Failure branch of a location request: turns any throwable into an Update that keeps the whole
 * state except the seventh copy argument, which becomes false, and schedules no effects.
 */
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

    /**
     * Works on the state captured at construction, so changes made after this lambda was built are
     * not reflected.
     */
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // The throwable is only null-checked. The state is copied as in ClearLoading, with the
        // location fetch no longer in progress.
        return new Update<>(this.$state.copy(this.$state.getUid(), this.$state.getArgs(), this.$state.getAppearanceState(), this.$state.getShops(), this.$state.getFocusedShop(), this.$state.getFocusedGeoLocation(), false, this.$state.getShowCurrentLocation(), this.$state.getSearchThisAreaState(), this.$state.getPermissionRequestState()), kotlin.collections.EmptySet.INSTANCE);
    }
}
