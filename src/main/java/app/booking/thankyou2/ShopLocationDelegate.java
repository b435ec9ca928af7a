/*
 * Configures a shop-location row holder once. The directions view gets an InfoClickListener built
 * from onItemClick and the holder, the location image is set to clip to its outline, and a
 * ShopLocationBinder is registered for binds.
 */
package app.booking.thankyou2;

import android.view.View;

import app.binding3.ItemShopLocationBinding;
import app.booking.chooselocation2.InfoClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopLocationDelegate extends Lambda implements Function1 {
    /**
     * Receives a String on click. Which string is sent is decided inside InfoClickListener.
     */
    public final Function1<String, Unit> onItemClick;

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        View shopDirections = ((ItemShopLocationBinding) holder.getBinding()).shopDirections;
        shopDirections.setOnClickListener(new InfoClickListener(onItemClick, holder, 2));
        ((ItemShopLocationBinding) holder.getBinding()).shopLocationImage.setClipToOutline(true);
        // The clipping set just above keeps the image inside its background's outline, for example
        // rounded corners. It is done once per holder, before the binder is registered.
        holder.bind(new ShopLocationBinder(holder));
        return Unit.INSTANCE;
    }

    public ShopLocationDelegate(Function1<String, Unit> onItemClick) {
        super(1);
        this.onItemClick = onItemClick;
    }
}
