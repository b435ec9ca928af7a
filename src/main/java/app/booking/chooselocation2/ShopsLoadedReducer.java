/*
 * Reduces a successful shop load against the state captured at construction. It may first run
 * resolveLocation, then stores the loaded shops and the count, and notifies the parent of the
 * shops matching the filter.
 */
package app.booking.chooselocation2;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$State;

import java.util.List;

public final class ShopsLoadedReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BookingChooseLocation$State state;

  public ShopsLoadedReducer(BookingChooseLocation$State bookingChooseLocation$State) {
    super(1);
    this.state = bookingChooseLocation$State;
  }

  @Override
  public final Object invoke(Object obj) {
    List<Shop> list = (List) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "shops");
    // Only a state that asked for search after results, with the search still collapsed, is
    // resolved; otherwise the state passes through with no effects.
    app.mvu.Update updateResolveLocation = !this.state.shouldOpenSearchOnShopsResult || this.state.searchIsExpanded ? new app.mvu.Update<>(this.state, kotlin.collections.EmptySet.INSTANCE) : ChooseLocationReducers.resolveLocation(this.state);
    // An applied filter counts the loaded shops, otherwise the brand's total is kept
    BookingChooseLocation$State bookingChooseLocation$StateCopy$default = BookingChooseLocation$State.copy$default((BookingChooseLocation$State) updateResolveLocation.state, false, false, null, list, null, false, null, null, this.state.locationFilter.isApplied() ? list.size() : this.state.brandShopsCount, null, 7109);
    // The NotifyParentEffect carries the captured state's filter, even when resolveLocation
    // replaced it, and is merged with resolveLocation's effects into one set.
    return new app.mvu.Update<>(bookingChooseLocation$StateCopy$default, kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.setOf(new NotifyParentEffect(new LocationSearchResult.LocationsFilteredChanged(this.state.locationFilter, list))), (Iterable) updateResolveLocation.effects));
  }
}
