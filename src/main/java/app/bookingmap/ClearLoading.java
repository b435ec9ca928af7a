/*
 * Builds an Update that copies the booking-map state with only the seventh copy argument set to
 * true, and carries no effects.
 */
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

    /**
     * The state captured at construction is the base, so later state changes are not seen here;
     * EmptySet means no effects are scheduled.
     */
    @Override
    public final Object invoke() {
        // As LocationFailed, but the location fetch is marked in progress.
        return new Update<>(this.$state.copy(this.$state.getUid(), this.$state.getArgs(), this.$state.getAppearanceState(), this.$state.getShops(), this.$state.getFocusedShop(), this.$state.getFocusedGeoLocation(), true, this.$state.getShowCurrentLocation(), this.$state.getSearchThisAreaState(), this.$state.getPermissionRequestState()), kotlin.collections.EmptySet.INSTANCE);
    }
}
