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
        // Index 3 must stay aligned with the selectedShopSnapshot entry in the fragment's
        // delegated property table.
        fragment.selectedShopSnapshot$delegate.setValue(fragment, BookingMapFragment.$$delegatedProperties[3], null);
        BookingMapFragment.setExpandedSnapshot(this.$fragment, null);
        // Both snapshots are cleared before the action is dispatched.
        this.$fragment.dispatch(BookingMap.BookingMapAction.OnMapInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
