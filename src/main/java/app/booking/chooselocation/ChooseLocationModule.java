/*
 * Binds the choose-location flow's arguments as a fixed instance. It also binds the item event
 * handler and the permissions listener to providers built around the same flow object.
 */
package app.booking.chooselocation;

import com.privovik.features.permissions.Permissions;
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;

import app.booking.chooselocation2.ItemEventHandler;

import app.di2.ServiceProvider;

import app.di.ProvisionFactory;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationModule extends Module {
    public ChooseLocationModule(ChooseLocationFlow fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // getArgs is read once, while the module is built, so every injection of the arguments
        // gets that same object.
        bind(BookingChooseLocationFlowArgs.class).toInstance(fragment.getArgs());
        bind(ItemEventHandler.class).toProviderInstance(new ServiceProvider(fragment, 3));
        bind(Permissions.PermissionsListener.class).toProviderInstance((javax.inject.Provider) new ProvisionFactory(fragment, 3));
    }
}
