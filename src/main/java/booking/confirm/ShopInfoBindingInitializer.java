/*
 * One-time setup for a shop-info holder, run when the holder is created rather than on each bind.
 */
package booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ShopInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopInfoBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ShopInfoListItem, ShopInfoBinding>, Unit> {
    public static final ShopInfoBindingInitializer INSTANCE = new ShopInfoBindingInitializer();

    public ShopInfoBindingInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<ShopInfoListItem, ShopInfoBinding> holder) {
        // Clips the thumbnail to its outline so the image follows the view's outline shape.
        holder.getBinding().shopThumbnail.setClipToOutline(true);
        // Registers ShopInfoPayloadBinder as the holder's bind callback, run on each bind with the
        // payload list.
        holder.bind(new ShopInfoPayloadBinder(holder));
        return Unit.INSTANCE;
    }
}
