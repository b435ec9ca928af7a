/*
 * Toothpick module that supplies a BookingAboutLocationFragment's dependencies: its arguments
 * object, and a map parent listener served through a FragmentProvider built around the fragment.
 */
package app.selrerex;

import app.account.deletion.FragmentProvider;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import toothpick.config.Module;

public final class AboutLocationModule extends Module {
    public AboutLocationModule(BookingAboutLocationFragment bookingAboutLocationFragment) {
        // The null check runs before any binding, so a null fragment throws here and no binding is
        // added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingAboutLocationFragment, "fragment");
        // Reads the fragment's args property
        bind(BookingAboutLocationArgs.class)
                .toInstance(bookingAboutLocationFragment.getAboutLocationArgs());
        // The args are bound as the one object read at construction, while the listener is
        // resolved through a provider that holds the fragment.
        bind(BookingMap.ParentListener.class).toProviderInstance(new FragmentProvider(bookingAboutLocationFragment, 2));
    }
}
