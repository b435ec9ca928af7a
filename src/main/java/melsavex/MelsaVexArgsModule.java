/*
 * Toothpick module that exposes the fragment's BookingChooseMelsaVexInfoArgs for injection. The
 * args are read once from the fragment's property delegate while the module is built and bound as
 * a fixed instance, so they must already be readable at that point.
 */
package melsavex;

import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class MelsaVexArgsModule extends Module {
    public MelsaVexArgsModule(BookingChooseMelsaVexInfoFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        bind(BookingChooseMelsaVexInfoArgs.class)
                .toInstance((BookingChooseMelsaVexInfoArgs) fragment.argsProperty.getValue(fragment,
                BookingChooseMelsaVexInfoFragment.propertyDelegates[0]));
    }
}
