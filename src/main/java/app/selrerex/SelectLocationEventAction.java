package app.selrerex;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;

import ky.x_2;

public final class SelectLocationEventAction extends wy.l_2 implements vy.a_2 {
    public final BookingAboutLocationFragment fragment;

    public SelectLocationEventAction(BookingAboutLocationFragment bookingAboutLocationFragment) {
        super(0);
        this.fragment = bookingAboutLocationFragment;
    }

    public Object invoke() {
        // Every call dispatches a new OnChooseConfirmed message, so repeated calls dispatch
        // repeatedly.
        this.fragment.dispatch(new BookingAboutLocation.Msg.OnChooseConfirmed(0L, 1, null));
        return x_2.a;
    }
}
