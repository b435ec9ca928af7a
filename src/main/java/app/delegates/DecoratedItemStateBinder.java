/*
 * Redraws a decorated-item row from the holder's current item on each bind. The button shows the
 * item's title and enabled flag, and the loading indicator follows the processing flag. Only the
 * holder is stored, so a reused view picks up its new item.
 */
package app.delegates;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.DecoratedItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecoratedItemStateBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<PrimaryButtonIndicatorListItem, DecoratedItemBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        // The payload list is null-checked but otherwise unused, so partial-update payloads still
        // trigger a full redraw.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        DecoratedItemBinding decoratedItemBinding = this.holder.getBinding();
        decoratedItemBinding.button.setText(this.holder.getItem().getTitle());
        decoratedItemBinding.button.setEnabled(this.holder.getItem().isEnabled());
        decoratedItemBinding.loadingIndicator.setLoading(this.holder.getItem().isProcessing());
        return Unit.INSTANCE;
    }

    public DecoratedItemStateBinder(AdapterDelegateViewBindingViewHolder<PrimaryButtonIndicatorListItem, DecoratedItemBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }
}
