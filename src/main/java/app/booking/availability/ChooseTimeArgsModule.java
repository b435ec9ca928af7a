package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class ChooseTimeArgsModule extends Module {
    public ChooseTimeArgsModule(BookingChooseTimeFragment bookingChooseTimeFragment) {
        Intrinsics.checkNotNullParameter(bookingChooseTimeFragment, "fragment");
        // The selection args are read from the fragment's arguments once, when the
        // module is built, and bound as a fixed instance.
        bind(BookingChooseTimeSelectionArgs.class).toInstance(bookingChooseTimeFragment.getChooseTimeSelectionArgs());
    }
}
