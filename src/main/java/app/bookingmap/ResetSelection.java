/*
 * Clears both the minimized and the expanded snapshot on the fragment, then dispatches
 * OnMapInitialized, so the action is handled after both snapshots are already null.
 */
package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSelection extends Lambda implements Function0 {
    public final BookingMapFragment $fragment;

    public ResetSelection(BookingMapFragment bookingMapFragment) {
        super(0);
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final Object invoke() {
        BookingMapFragment fragment = this.$fragment;
        fragment.setMinimizedSnapshot(null);
        this.$fragment.setExpandedSnapshot(null);
        this.$fragment.dispatch(BookingMap.BookingMapAction.OnMapInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
