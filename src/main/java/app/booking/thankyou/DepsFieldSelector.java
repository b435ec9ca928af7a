/*
 * A stateless function object that takes the thank-you screen's Deps and returns the stream from
 * its getAlertShowerInputs getter. A null Deps is rejected with an exception before the getter is
 * called.
 */
package app.booking.thankyou;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldSelector extends Lambda<AlertShower.EventStream> implements Function1<BookingThankYou.Deps, AlertShower.EventStream> {
    /**
     * One shared instance serves every caller because the object holds no state.
     */
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    @Override
    public final AlertShower.EventStream invoke(BookingThankYou.Deps obj) {
        BookingThankYou.Deps deps = (BookingThankYou.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getAlertShowerInputs();
    }

    public DepsFieldSelector() {
        // The arity of 1 matches the single Deps argument taken by invoke.
        super(1);
    }
}
