/*
 * Extracts the alert event stream and the error delegate from a BookingFlow.Deps and returns them
 * together as a Kotlin Pair, alert inputs first and error delegate second. A single shared
 * INSTANCE serves every caller because the function holds no state.
 */
package app.booking.functions;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertErrorPair extends Lambda implements Function1 {
    public static final AlertErrorPair INSTANCE = new AlertErrorPair();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        AlertShower.EventStream alertShowerInputs = deps.getAlertShowerInputs();
        ErrorDelegate errorDelegate = deps.getErrorDelegate();
        return new Pair<>(alertShowerInputs, errorDelegate);
    }

    public AlertErrorPair() {
        super(1);
    }
}
