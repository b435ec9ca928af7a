/*
 * Toothpick module for the choose-barber screen. It binds the fragment's flow arguments, two
 * listener types served by providers built around the fragment, and a new Inputs object.
 */
package booking.barber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock;

import app.di2.ViewModelProvider;

import app.errors3.InstanceProvider;

import toothpick.config.Module;

public final class ChooseBarberModule extends Module {
    public ChooseBarberModule(ChooseBarberFragment chooseBarberFragment) {
        // The arguments are read once, when the module is built, and are bound as a fixed
        // instance.
        bind(BookingChooseBarberFlowArgs.class).toInstance(chooseBarberFragment.getChooseBarberArg());
        // The two listeners are bound to provider instances rather than values, so Toothpick asks
        // the provider for an object on injection.
        bind(BookingChooseBarberUnlock.ParentListener.class).toProviderInstance(new ViewModelProvider(chooseBarberFragment, 2));
        bind(BookingChooseBarberSelection.Listener.class).toProviderInstance(new InstanceProvider(chooseBarberFragment, 1));
        bind(BookingChooseBarberSelection.Inputs.class).toInstance(new BookingChooseBarberSelection.Inputs());
    }
}
