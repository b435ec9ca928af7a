package app.booking.thankyou;

import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import activity.ActivityLauncher;

import ky.x_2;

import qy.i_2;

import tasks.ShowDirectionsTask;

import vy.q;

@qy.e(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$ShowDirectionsToShop$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class ShowDirectionsToShopAction extends i_2 implements q {
    public BookingThankYou.Deps L$0;
    public final Shop $shop;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        ShowDirectionsToShopAction action = new ShowDirectionsToShopAction(this.$shop, (oy.d_2) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        MapsNavigator mapsNavigator = this.L$0.mapsNavigator;
        Shop shop = this.$shop;
        LatLon location = shop.location;
        Address address = shop.address;
        // Both the shop's location and its address go to the directions task, which is launched
        // through the maps navigator's activity holder.
        ActivityLauncher.launch(mapsNavigator.activityHolder, new ShowDirectionsTask(mapsNavigator, location, address));
        return x_2.a;
    }

    public ShowDirectionsToShopAction(Shop shop, oy.d_2<? super ShowDirectionsToShopAction> continuation) {
        super(3, (oy.d_2) continuation);
        this.$shop = shop;
    }
}
