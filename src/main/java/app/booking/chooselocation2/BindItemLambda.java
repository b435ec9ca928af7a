/*
 * Sets up one location row. The directions and info views get kind 0 listeners, which pass the
 * bound LocationListItem's itemId to their callbacks, and the root view gets a
 * DelegateClickListener for onItemClick. The photo is clipped to its outline, and a
 * LocationItemRenderer built on the same holder is bound last.
 */
package app.booking.chooselocation2;

import app.binding3.LocationItemBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindItemLambda extends Lambda implements Function1 {
    public BindItemLambda(
        Function1<String, Unit> onItemClick,
        Function1<String, Unit> onGetDirectionClick,
        Function1<String, Unit> onInfoClick) {
        super(1);
        this.onItemClick = onItemClick;
        this.onGetDirectionClick = onGetDirectionClick;
        this.onInfoClick = onInfoClick;
    }

    public final Function1<String, Unit> onItemClick;
    public final Function1<String, Unit> onGetDirectionClick;
    public final Function1<String, Unit> onInfoClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The holder's binding must be a LocationItemBinding, or this cast throws
        // ClassCastException.
        LocationItemBinding binding = (LocationItemBinding) $this$adapterDelegateViewBinding.getBinding();
        binding.root.setOnClickListener(new DelegateClickListener(this.onItemClick, $this$adapterDelegateViewBinding, 0));
        // AdapterClickListener kind 0 reads the holder's LocationListItem and passes its itemId to
        // onGetDirectionClick.
        binding.directions.setOnClickListener(new AdapterClickListener(this.onGetDirectionClick, $this$adapterDelegateViewBinding, 0));
        // InfoClickListener kind 0 does the same for onInfoClick.
        binding.info.setOnClickListener(new InfoClickListener(this.onInfoClick, $this$adapterDelegateViewBinding, 0));
        // Makes the photo draw only inside its view outline, so a shaped background such as
        // rounded corners also shapes the image.
        binding.photo.setClipToOutline(true);
        $this$adapterDelegateViewBinding.bind(new LocationItemRenderer($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
