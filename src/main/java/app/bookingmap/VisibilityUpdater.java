/*
 * Decides a flag for the city name and passes it to the fragment's animateCityName. The city comes
 * from the focused shop, or from the first shop when none is focused. Without a non-blank city the
 * flag stays false whatever the appearance state. With a city, Expanding and Expanded give false
 * and every other listed appearance gives true.
 */
package app.bookingmap;

import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibilityUpdater extends Lambda implements Function0 {
    public final BookingMapFragment $fragment;
    public final BookingMap.State $state;

    public VisibilityUpdater(BookingMapFragment bookingMapFragment, BookingMap.State state) {
        super(0);
        this.$fragment = bookingMapFragment;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        boolean shouldHideCityName = false;
        // Fall back to the first shop when none is focused
        Shop it = this.$state.getFocusedShop();
        // With no focused shop and an empty shop list, this stays null and so does the city.
        if (it == null) {
            it = (Shop) kotlin.collections.CollectionsKt.firstOrNull(this.$state.getShops());
        }
        Address address;
        String city;
        if (it != null && (address = it.getAddress()) != null) {
            city = address.getCity();
        } else {
            city = null;
        }
        // Example: a city made only of spaces counts as blank, so the flag stays false even while
        // the state is Minimized.
        if (!(city == null || kotlin.text.StringsKt.isBlank(city))) {
            BookingMap.State.AppearanceState appearanceState = this.$state.getAppearanceState();
            if (appearanceState instanceof BookingMap.State.AppearanceState.Minimized) {
                shouldHideCityName = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.ExpandingRequested) {
                shouldHideCityName = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.Expanding) {
                shouldHideCityName = false;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.Expanded) {
                shouldHideCityName = false;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.Minimizing) {
                shouldHideCityName = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.SlidingDown) {
                shouldHideCityName = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.PreloadingSnapshotsRequested) {
                shouldHideCityName = true;
            } else if (appearanceState instanceof BookingMap.State.AppearanceState.PreloadingSnapshots) {
                shouldHideCityName = true;
            } else {
                // An appearance subtype that is not listed above throws here instead of falling
                // back to a default.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Called on every run, so the animation is requested even when the flag has not changed.
        BookingMapFragment.animateCityName(this.$fragment, shouldHideCityName);
        return Unit.INSTANCE;
    }
}
