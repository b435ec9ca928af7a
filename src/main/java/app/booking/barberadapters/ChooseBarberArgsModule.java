/*
 * Toothpick module that binds BookingChooseBarberSelectionArgs to the object the fragment returns
 * from getChooseBarberSelectionArg when the module is built. Later injections of that type get
 * this same instance.
 */
package app.booking.barberadapters;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs;

import toothpick.config.Module;

public final class ChooseBarberArgsModule extends Module {
    public ChooseBarberArgsModule(ChooseBarberFragment fragment) {
        super();
        bind(BookingChooseBarberSelectionArgs.class)
                .toInstance(fragment.getChooseBarberSelectionArg());
    }
}
