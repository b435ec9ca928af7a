/*
 * Binding callback for loading rows that show two texts. On each bind it resolves the item's left
 * and right Text values against the holder's context and puts them into the left and right
 * TextViews. LoadingItemConfigurer registers it together with the shimmer attach and detach
 * callbacks.
 */
package app.delegates;

import java.util.List;

import bindings.ComponentItemLeftRightTextsLoadingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftRightTextsBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder;

    public LeftRightTextsBinder(AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        // Payloads are only null-checked, so every bind sets both texts.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder = this.holder;
        // Each side is resolved on its own, so a change to either Text shows on the next bind.
        holder.getBinding().leftTextView.setText(holder.getItem().getLeft().resolve(this.holder.getContext()));
        AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder1 = this.holder;
        holder1.getBinding().rightTextView.setText(holder1.getItem().getRight().resolve(this.holder.getContext()));
        return Unit.INSTANCE;
    }
}
