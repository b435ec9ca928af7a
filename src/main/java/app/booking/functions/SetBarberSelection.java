/*
 * Captures a ServicesAction and returns a function that writes that action's selected services
 * into the fourth field of a BookingOrderSelection, the only field whose bit is clear in mask
 * 2039.
 */
package app.booking.functions;

import app.booking.chooseservice.ServicesAction;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetBarberSelection extends Lambda implements Function1 {
    public final ServicesAction source;

    @Override
    public final Object invoke(Object o) {
        // The action is cast on each call, so an action other than ServicesSelected throws
        // ClassCastException here rather than in the constructor.
        BookingOrderSelection selection = (BookingOrderSelection) o;
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(selection, null, null, null,
                ((ServicesAction.ServicesSelected) source).selectedServices, null, null, null, null, null, null, null,
                2039);
    }

    public SetBarberSelection(ServicesAction source) {
        super(1);
        this.source = source;
    }
}
