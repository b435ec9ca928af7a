package app.delegates;

import java.util.List;

import bindings.ComponentItemBlockTextBinding;
import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Writes the item's text into the root view on every bind.
 */
public final class BlockTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<BlockTextListItem, ComponentItemBlockTextBinding> holder;

    public BlockTextBinder(AdapterDelegateViewBindingViewHolder<BlockTextListItem, ComponentItemBlockTextBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        // The payload list is checked but never read, so the whole text is reset on each bind.
        Intrinsics.f((List) o, "it");
        AdapterDelegateViewBindingViewHolder<BlockTextListItem, ComponentItemBlockTextBinding> holder = this.holder;
        holder.c.rootView.setText(holder.b().text.resolve(this.holder.q));
        return Unit.a;
    }
}
