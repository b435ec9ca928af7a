package app.booking.chooseTime;

import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import toothpick.config.Module;

public final class ChooseTimeModule extends Module {
    public ChooseTimeModule(ChooseTimeFlowScreen fragment) {
        super();
        // Args are read from the fragment's delegate once, when the module is built, so they must
        // already be set.
        bind(BookingChooseTimeFlowArgs.class)
                .toInstance((BookingChooseTimeFlowArgs) fragment.argsDelegate.getValue(fragment,
                        ChooseTimeFlowScreen.delegatedProperties[0]));
        // The provider returns the fragment itself, so the listener is always the current screen.
        bind(BookingChooseTimeSelection.Listener.class).toProviderInstance(() -> fragment);
    }
}
