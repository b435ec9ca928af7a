package app.booking.chooselocation2;

import com.privovik.common.utils.AssertionException;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.features.shops.ShopsRepository;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$State;

import remoteconfig.ConfigProvider;
import app.mvu.EffectSource;

import java.util.Iterator;

public final class ChooseLocationReducers {
    public static final ChooseLocationReducers INSTANCE = new ChooseLocationReducers();

    /**
     * Starting state takes its shop count from the brand info provider and its open-search flag
     * from the flow args. It starts the screen, input and shops-update effects together.
     */
    public static app.mvu.Update initialize(BookingChooseLocationFlowArgs bookingChooseLocationFlowArgs, ShopsRepository shopsRepository, ConfigProvider configProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingChooseLocationFlowArgs, "args");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        return new app.mvu.Update<>(new BookingChooseLocation$State(a3.b_2.W(4, configProvider), false, false, null, null, bookingChooseLocationFlowArgs.openSearchLocation, null, false, null, null, shopsRepository.brandInfoProvider.shopsCount(), null, false, 7134, null), kotlin.collections.SetsKt.setOf(new EffectSource[]{ChooseLocationEffects.INSTANCE, SubscribeToInputsEffect.INSTANCE, ShopsUpdateEffect.INSTANCE}));
    }

    /**
     * Only an expanded search changes anything here: the state is copied and the main router
     * exits. Otherwise the state is returned unchanged.
     */
    public static app.mvu.Update refreshShops(BookingChooseLocation$State bookingChooseLocation$State) {
        app.mvu.Update updateG = !bookingChooseLocation$State.searchIsExpanded ? new app.mvu.Update<>(bookingChooseLocation$State, kotlin.collections.EmptySet.INSTANCE) : c10.c_2.G(BookingChooseLocation$State.copy$default(bookingChooseLocation$State, false, false, null, null, null, false, null, null, 0, null, 8063), new app.navigation.ExitEffect<>(ExitRouterSelector.INSTANCE));
        return updateG;
    }

    public static app.mvu.Update resolveLocation(BookingChooseLocation$State bookingChooseLocation$State) {
        app.mvu.Update updateG;
        // An expanded search goes down the refresh path instead of resolving a location.
        if (bookingChooseLocation$State.searchIsExpanded) {
            updateG = refreshShops(bookingChooseLocation$State);
        } else {
            // Without a location in the filter the location screen is opened instead
            updateG = bookingChooseLocation$State.locationFilter.location != null ? applyLocationFilter(bookingChooseLocation$State, LocationFilter.copy$default(bookingChooseLocation$State.locationFilter, null, null, null, 6)) : c10.c_2.G(BookingChooseLocation$State.copy$default(bookingChooseLocation$State, false, false, null, null, null, true, null, null, 0, null, 8063), new navigation.NavigateToFragmentEffect<>(new fragments.BaseFragmentFactory(null, new addpromocode.ReviewFlowHelper(), 1, null), false, NavigateRouterSelector.INSTANCE));
        }
        return updateG;
    }

    /**
     * Linear scan by id where the first match wins, so shops with duplicate ids resolve to the
     * earlier one.
     */
    public static app.mvu.Update selectShop(BookingChooseLocation$State bookingChooseLocation$State, final String str) {
        Object next;
        Iterator<Shop> it = bookingChooseLocation$State.shops.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Shop) next).id, str)) {
                break;
            }
        }
        Shop shop = (Shop) next;
        if (shop == null) {
            // Unknown shop id: report it and keep the state unchanged
            AssertionException assertionException = new AssertionException("Failed requirement");
            timber.log.Timber.Forest.p(assertionException);
            return new app.mvu.Update<>(bookingChooseLocation$State, kotlin.collections.EmptySet.INSTANCE);
        }
        // Stores the selected shop and starts the effect that proceeds with it.
        return c10.c_2.G(BookingChooseLocation$State.copy$default(bookingChooseLocation$State, false, false, null, null, shop, false, null, null, 0, null, 8127), new ProceedWithSelectedShopEffect(shop));
    }

    /**
     * Stores the new filter, then saves it to the cache and loads shops for it, with both effects
     * getting the same filter.
     */
    public static app.mvu.Update applyLocationFilter(BookingChooseLocation$State bookingChooseLocation$State, LocationFilter locationFilter) {
        return new app.mvu.Update<>(BookingChooseLocation$State.copy$default(bookingChooseLocation$State, true, false, null, null, null, false, null, locationFilter, 0, null, 7485), kotlin.collections.SetsKt.setOf(new EffectSource[]{new UpdateCachedLocationFilterEffect(locationFilter), new LoadShopsEffect(locationFilter)}));
    }
}
