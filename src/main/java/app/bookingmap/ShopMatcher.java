/*
 * Predicate over map items that is true when the item's shop id equals the id of the focused shop
 * in the captured state.
 */
package app.bookingmap;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import map.markers.ShopMapItem;

public final class ShopMatcher extends Lambda implements Function1 {
    public final BookingMap.State $state;

    public ShopMatcher(BookingMap.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopMapItem shopMapItem = (ShopMapItem) obj;
        Intrinsics.checkNotNullParameter(shopMapItem, "shopItem");
        boolean z = false;
        // With no focused shop the id is compared against null, so only an item whose shop id is
        // null matches.
        if (Intrinsics.areEqual(shopMapItem.shop.getId(), this.$state.getFocusedShop() == null ? null : this.$state.getFocusedShop().getId())) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
