/*
 * Binding callback for block-text rows. On every bind it resolves the current TextBlockListItem's
 * title against the holder's context and sets the result on the row's root TextView.
 * ClickableTitleBinder registers one per holder.
 */
package app.delegates;

import java.util.List;

import bindings.ComponentItemBlockTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding> holder;

    public BlockTextBinder(AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        // Payloads are only null-checked, so a partial update redraws the whole title.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<TextBlockListItem, ComponentItemBlockTextBinding> holder = this.holder;
        holder.getBinding().rootView.setText(holder.getItem().getTitle().resolve(this.holder.getContext()));
        return Unit.INSTANCE;
    }
}
