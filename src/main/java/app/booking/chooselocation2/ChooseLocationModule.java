/*
 * Toothpick module for the choose-location screen that binds the search listener and the map
 * parent listener, each to its own ServiceProvider built from the fragment with the same argument
 * 4.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import app.di2.ServiceProvider;

public final class ChooseLocationModule extends toothpick.config.Module {
  public ChooseLocationModule(ChooseLocationFragment fragment) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    bind(LocationSearch.Listener.class).toProviderInstance(new ServiceProvider(fragment, 4));
    bind(BookingMap.ParentListener.class).toProviderInstance(new ServiceProvider(fragment, 4));
  }
}
