/*
 * Wraps a shop as a thank-you screen effect that shows directions to it. The constructor builds a
 * ShowDirectionsToShopAction template for the shop and stores it through an EffektBuilder.
 * getEffect returns the stored function. Equality, hash code and text depend on the shop alone.
 */
package app.booking.thankyou;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDirectionsToShopEffect implements EffectSource<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final Shop shop;
    /**
     * Built once in the constructor; getEffect casts its effect field back to the three-argument
     * function the effect source must return.
     */
    public final EffectHolder store;

    public ShowDirectionsToShopEffect(Shop shop) {
        // A null shop is rejected here with an exception, so hashCode and the directions step
        // never see null.
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.shop = shop;
        // The template gets a null continuation; the action's invoke makes a separate copy for
        // each run.
        ShowDirectionsToShopAction effect = new ShowDirectionsToShopAction(this.shop, null);
        EffectHolder effectFn = new EffektBuilder(null).idle(effect);
        this.store = effectFn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowDirectionsToShopEffect) {
            Shop shop = this.shop;
            ShowDirectionsToShopEffect that = (ShowDirectionsToShopEffect) other;
            // Only the shops are compared; the stored functions differ per instance and are left
            // out.
            return Intrinsics.areEqual(shop, that.shop);
        } else {
            return false;
        }
    }

    @Override
    public final Function3<CoroutineScope, BookingThankYou.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object> getEffect() {
        return (Function3) this.store.effect;
    }

    @Override
    public final String toString() {
        return "ShowDirectionsToShop(shop=" + this.shop + ")";
    }

    @Override
    public final int hashCode() {
        return this.shop.hashCode();
    }
}
