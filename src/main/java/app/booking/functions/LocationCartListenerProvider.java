package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import javax.inject.Provider;

/**
 * Hands out the booking flow's view model for one of two listener bindings, chosen by index
 * (0: the choose-location flow's parent listener; 1: the cart's listener). The view model implements both.
 */
public final class LocationCartListenerProvider implements Provider {
    public final BookingFlowFragment fragment;
    public final int index;

    public LocationCartListenerProvider(BookingFlowFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object get() {
        return fragment.getPresenter();
    }
}
