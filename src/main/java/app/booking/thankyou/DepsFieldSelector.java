package app.booking.thankyou;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared selector that returns Deps.alertShowerInputs. Anything other than a Deps fails the cast,
 * and null fails the check.
 */
public final class DepsFieldSelector extends Lambda implements Function1 {
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    @Override
    public final Object invoke(Object obj) {
        BookingThankYou.Deps deps = (BookingThankYou.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.alertShowerInputs;
    }

    public DepsFieldSelector() {
        super(1);
    }
}
