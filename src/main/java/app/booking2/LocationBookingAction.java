/*
 * Handles a book-at-specific-location effect in one of two ways. If the shop's brand info carries
 * an override booking link that matches the web URL pattern, the link is opened through the
 * helper's current activity watcher. Otherwise the in-app booking flow starts through
 * SelectLocationAction. The effect must be a BookAtSpecificLocation, because invoke casts it
 * without checking.
 */
package app.booking2;

import com.privovik.entities.BrandShopInfo;
import com.privovik.entities.Shop;
import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper;

import activitytracking.ActivityTracker;
import app.booking.BookingFlow2;
import booking.links.OpenUrlAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationBookingAction extends Lambda implements Function0 {
    public final RootInteractor owner;
    public final BookingFlow2.Effect location;

    public LocationBookingAction(RootInteractor bookingRootInteractor, BookingFlow2.Effect effect) {
        super(0);
        this.owner = bookingRootInteractor;
        this.location = effect;
    }

    @Override // vy.Function0
    public final Object invoke() {
        // Built up front but invoked only on the in-app path.
        SelectLocationAction selectLocation = new SelectLocationAction(this.owner, this.location);
        LocationBookingHelper helper = this.owner.locationBookingHelper;
        // Any other Effect subtype throws ClassCastException here.
        Shop shop = ((BookingFlow2.Effect.BookAtSpecificLocation) this.location).shop;
        Intrinsics.checkNotNullParameter(shop, "shop");
        // Missing brand info, a null link and a link that fails the pattern all end in in-app
        // booking.
        BrandShopInfo brandShopInfo = shop.getBrandShopInfo();
        String overrideBookingLink;
        if (brandShopInfo != null) {
            overrideBookingLink = brandShopInfo.getOverrideBookingLink();
        } else {
            overrideBookingLink = null;
        }
        // A valid override link sends the user to the shop's own booking page
        if (overrideBookingLink == null || !androidx.core.util.PatternsCompat.WEB_URL.matcher(overrideBookingLink).matches()) {
            selectLocation.invoke();
        } else {
            ActivityTracker.withActivity(helper.getCurrentActivityWatcher(), new OpenUrlAction(helper, overrideBookingLink));
        }
        return Unit.INSTANCE;
    }
}
