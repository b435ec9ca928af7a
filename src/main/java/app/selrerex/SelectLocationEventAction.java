/*
 * No-argument action that dispatches an OnChooseConfirmed message to the fragment, stamped with
 * the current SystemClock.elapsedRealtime() value, and returns Unit.
 */
package app.selrerex;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;

import kotlin.Unit;

public final class SelectLocationEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BookingAboutLocationFragment fragment;

    public SelectLocationEventAction(BookingAboutLocationFragment bookingAboutLocationFragment) {
        super(0);
        this.fragment = bookingAboutLocationFragment;
    }

    public Object invoke() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and does not jump
        // when the wall clock is changed.
        this.fragment.dispatch(new BookingAboutLocation.Msg.OnChooseConfirmed(android.os.SystemClock.elapsedRealtime()));
        return Unit.INSTANCE;
    }
}
