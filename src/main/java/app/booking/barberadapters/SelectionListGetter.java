package app.booking.barberadapters;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the toolbar inputs of a BookingChooseBarberSelection.Deps as they are. Other argument
 * types fail the cast with ClassCastException, and the stateless INSTANCE is shared by every
 * caller.
 */
public final class SelectionListGetter extends Lambda implements Function1 {
    public static final SelectionListGetter INSTANCE = new SelectionListGetter();

    @Override
    public final Object invoke(Object o) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) o;
        return deps.getToolbarInputs();
    }

    public SelectionListGetter() {
        super(1);
    }
}
