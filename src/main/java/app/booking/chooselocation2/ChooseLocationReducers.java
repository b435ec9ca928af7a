/*
 * Pure reducers for the choose-location screen: each takes a state and returns an Update pairing
 * the next state with a set of effect sources to run. initialize opens the screen in a loading
 * state with its long-lived effects. A filter change reloads shops, a shop pick selects it, and
 * resolveLocation chooses between closing the expanded search, reapplying the filter without its
 * search term, or opening search. Every state change goes through copy, so any field not named
 * there carries over unchanged.
 */
package app.booking.chooselocation2;

import com.privovik.common.utils.AssertionException;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.features.shops.ShopsRepository;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import remoteconfig.ConfigProvider;
import app.mvu.EffectSource;

import java.util.Iterator;

public final class ChooseLocationReducers {
    public static final ChooseLocationReducers INSTANCE = new ChooseLocationReducers();

    public static app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> initialize(BookingChooseLocationFlowArgs bookingChooseLocationFlowArgs, ShopsRepository shopsRepository, ConfigProvider configProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingChooseLocationFlowArgs, "args");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        // Starts loading with no shops, no error, nothing selected and the search collapsed. The
        // map flag comes from the "MapSearch" config key, open-search-after-load comes from the
        // args, and the total comes from the brand's shop count.
        return new app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps>(new BookingChooseLocation.State(configProvider.getBoolean("MapSearch"), true, false, null, kotlin.collections.CollectionsKt.emptyList(), bookingChooseLocationFlowArgs.getOpenSearchLocation(), null, false, null, new LocationFilter(), shopsRepository.getBrandInfoProvider().getShopsCount(), BookingChooseLocation.State.PermissionRequestState.Idle.INSTANCE, false), (java.util.Set) kotlin.collections.SetsKt.setOf(new EffectSource[]{ChooseLocationEffects.INSTANCE, SubscribeToInputsEffect.INSTANCE, ShopsUpdateEffect.INSTANCE}));
    }

    public static app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> refreshShops(BookingChooseLocation.State bookingChooseLocation$State) {
        // With the search collapsed the state is returned unchanged with no effects. With it
        // expanded, the search is collapsed and the screen exits through ExitRouterSelector's
        // router, keeping loading, selection and filter.
        app.mvu.Update updateG = !bookingChooseLocation$State.getSearchIsExpanded() ? new app.mvu.Update<>(bookingChooseLocation$State, kotlin.collections.EmptySet.INSTANCE) : app.mvu.UpdatesKt.withEffect(copy(bookingChooseLocation$State, bookingChooseLocation$State.getLoading(), bookingChooseLocation$State.getSelectedShop(), false, bookingChooseLocation$State.getLocationFilter()), new app.navigation.ExitEffect<>(ExitRouterSelector.INSTANCE));
        return updateG;
    }

    public static app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> resolveLocation(BookingChooseLocation.State bookingChooseLocation$State) {
        // Example: a collapsed search whose filter has a term reapplies the filter with the term
        // set to null but the same coordinates and nearby flag, which clears the selection and
        // restarts the load; the other branch marks the search expanded and navigates via
        // NavigateRouterSelector's router.
        app.mvu.Update updateG;
        if (bookingChooseLocation$State.getSearchIsExpanded()) {
            updateG = refreshShops(bookingChooseLocation$State);
        } else {
            // Without a search in the filter the search screen is opened instead
            updateG = bookingChooseLocation$State.getLocationFilter().getSearch() != null ? applyLocationFilter(bookingChooseLocation$State, new LocationFilter(null, bookingChooseLocation$State.getLocationFilter().getCoordinates(), bookingChooseLocation$State.getLocationFilter().isNearBy())) : app.mvu.UpdatesKt.withEffect(copy(bookingChooseLocation$State, bookingChooseLocation$State.getLoading(), bookingChooseLocation$State.getSelectedShop(), true, bookingChooseLocation$State.getLocationFilter()), new navigation.NavigateToFragment<>(new fragments.BaseFragmentFactory(new addpromocode.ReviewFlowHelper()), false, NavigateRouterSelector.INSTANCE));
        }
        return updateG;
    }

    public static app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> selectShop(BookingChooseLocation.State bookingChooseLocation$State, final String str) {
        Object next;
        // Linear scan for the first shop whose id equals str; areEqual lets a null id match a null
        // str. Example: shops with ids "a" and "b" and str "b" select the second shop.
        Iterator<Shop> it = bookingChooseLocation$State.getShops().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Shop) next).getId(), str)) {
                break;
            }
        }
        Shop shop = (Shop) next;
        if (shop == null) {
            // Unknown shop id: report it and keep the state unchanged
            AssertionException assertionException = new AssertionException("Failed requirement");
            timber.log.Timber.Forest.e(assertionException);
            return new app.mvu.Update<>(bookingChooseLocation$State, kotlin.collections.EmptySet.INSTANCE);
        }
        // The found shop becomes the selection and ProceedWithSelectedShop carries it on, while
        // loading, search expansion and filter stay as they were.
        return app.mvu.UpdatesKt.withEffect(copy(bookingChooseLocation$State, bookingChooseLocation$State.getLoading(), shop, bookingChooseLocation$State.getSearchIsExpanded(), bookingChooseLocation$State.getLocationFilter()), new ProceedWithSelectedShop(shop));
    }

    public static app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> applyLocationFilter(BookingChooseLocation.State bookingChooseLocation$State, LocationFilter locationFilter) {
        // Applying a filter starts a reload: loading is set, the selection is cleared and the
        // search collapsed. The filter goes both to the save effect and to LoadShops, held in one
        // set, so UpdateCachedLocationFilterEffect's equality applies there.
        return new app.mvu.Update<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps>(copy(bookingChooseLocation$State, true, null, false, locationFilter), (java.util.Set) kotlin.collections.SetsKt.setOf(new EffectSource[]{new UpdateCachedLocationFilterEffect(locationFilter), new LoadShops(locationFilter)}));
    }

    /**
     * The state with loading, the selected shop, the search's expansion and the filter replaced.
     */
    private static BookingChooseLocation.State copy(BookingChooseLocation.State s, boolean loading, Shop selectedShop, boolean searchIsExpanded, LocationFilter locationFilter) {
        // Every field except the four arguments is read back from s, so the result differs from s
        // only in those four.
        return s.copy(s.getUseMaps(), loading, s.getNearbyLocationLoading(), s.getError(), s.getShops(), s.getShouldOpenSearchOnShopsResult(), selectedShop, searchIsExpanded, s.getSearchRecentSearchesCount(), locationFilter, s.getBrandShopsCount(), s.getPermissionRequestState(), s.isFlagship());
    }
}
