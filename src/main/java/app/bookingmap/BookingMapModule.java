package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo;

import kotlin.jvm.internal.Intrinsics;
import toothpick.config.Module;

public final class BookingMapModule extends Module {

    public BookingMapModule(BookingMapFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Args come from the fragment's arguments. Each module instance binds new input and
        // output channels, so every fragment scope gets its own pair.
        bind(BookingMapArgs.class).toInstance(fragment.getArgs());
        bind(BookingMapLocationInfo.InputChannel.class).toInstance(new BookingMapLocationInfo.InputChannel());
        bind(BookingMapLocationInfo.OutputChannel.class).toInstance(new BookingMapLocationInfo.OutputChannel());
    }
}
