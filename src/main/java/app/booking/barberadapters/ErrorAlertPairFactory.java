/*
 * Takes a BookingChooseBarberSelection.Deps and pairs its alert event stream (first) with its
 * error delegate (second). The order in the Pair is fixed, whatever the class name suggests.
 */
package app.booking.barberadapters;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorAlertPairFactory extends Lambda implements Function1 {
    /**
     * invoke stores nothing, so callers can share this single instance.
     */
    public static final ErrorAlertPairFactory INSTANCE = new ErrorAlertPairFactory();

    @Override
    public final Object invoke(Object o) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) o;
        AlertShower.EventStream alertShowerInputs = deps.getAlertShowerInputs();
        ErrorDelegate errorDelegate = deps.getErrorDelegate();
        return new Pair<>(alertShowerInputs, errorDelegate);
    }

    public ErrorAlertPairFactory() {
        super(1);
    }
}
