/*
 * Toothpick module for the choose-time screen. It reads the flow args from the fragment once, when
 * the module is built, and supplies the selection listener through a provider that casts the
 * fragment's presenter.
 */
package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import toothpick.config.Module;

public final class ChooseTimeModule extends Module {
    public ChooseTimeModule(ChooseTimeFlowScreen fragment) {
        super();
        // getChooseTimeArgs() is called here in the constructor, so the fragment must already hold
        // its args when this module is created.
        bind(BookingChooseTimeFlowArgs.class)
                .toInstance(fragment.getChooseTimeArgs());
        // The provider returns the screen's view model, which takes the selection's outputs.
        bind(BookingChooseTimeSelection.Listener.class)
                .toProviderInstance(() -> (BookingChooseTimeSelection.Listener) fragment.getPresenter());
    }
}
