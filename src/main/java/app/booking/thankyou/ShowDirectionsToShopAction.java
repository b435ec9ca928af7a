/*
 * Suspendable step that asks the maps navigator in the thank-you screen's dependencies to show
 * directions to one shop. It passes both the shop's coordinates and its address. Each invoke makes
 * a fresh copy with the same shop and the given dependencies and runs it at once, without
 * suspending. It returns Unit and sends no message back.
 */
package app.booking.thankyou;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$ShowDirectionsToShop$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class ShowDirectionsToShopAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Null on the template made by ShowDirectionsToShopEffect; invoke sets it on each fresh copy
    // before invokeSuspend reads it.
    public BookingThankYou.Deps L$0;
    public final Shop $shop;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        ShowDirectionsToShopAction action = new ShowDirectionsToShopAction(this.$shop, (kotlin.coroutines.Continuation) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with carries a failure, so no directions are
        // requested after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        MapsNavigator mapsNavigator = this.L$0.getMapsNavigator();
        Shop shop = this.$shop;
        // Both values are read from the shop that was captured when the effect was built, not
        // looked up again.
        LatLon location = shop.getLatLon();
        Address address = shop.getAddress();
        // Both the shop's location and its address go to the maps navigator, which opens the
        // directions from the current activity.
        mapsNavigator.showDirections(location, address);
        return Unit.INSTANCE;
    }

    public ShowDirectionsToShopAction(Shop shop, kotlin.coroutines.Continuation<? super ShowDirectionsToShopAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$shop = shop;
    }
}
