/*
 * Toothpick module that binds BookingChooseServiceArgs to the single instance it is given, so
 * every injection of that type gets the same object. A null argument throws before any binding is
 * made.
 */
package app.booking.chooseservice;

import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs;
import kotlin.jvm.internal.Intrinsics;
import toothpick.config.Module;

public final class ChooseServiceModule extends Module {
    public ChooseServiceModule(BookingChooseServiceArgs bookingChooseServiceArgs) {
        Intrinsics.checkNotNullParameter(bookingChooseServiceArgs, "chooseServiceArgs");
        bind(BookingChooseServiceArgs.class).toInstance(bookingChooseServiceArgs);
    }
}
