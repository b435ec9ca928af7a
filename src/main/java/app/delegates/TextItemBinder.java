/*
 * Fills a two-text row from the current item on each bind. The left and right labels get their
 * resolved texts, the right label gets an optional background, and its text can be made
 * selectable. Each value is resolved against the holder's Context at bind time.
 */
package app.delegates;

import android.view.View;

import com.privovik.resources.Image;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.ItemWaitingListPositionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, ItemWaitingListPositionBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        // Payloads are not consulted; every bind resets all four properties.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        ItemWaitingListPositionBinding itemWaitingListPositionBinding = this.holder.getBinding();
        itemWaitingListPositionBinding.left.setText(this.holder.getItem().getLeft().resolve(this.holder.getContext()));
        itemWaitingListPositionBinding.right.setText(this.holder.getItem().getRight().resolve(this.holder.getContext()));
        View valueView = itemWaitingListPositionBinding.right;
        Image image = this.holder.getItem().getRightBg();
        // A null background clears any background that an earlier item left on the reused view.
        valueView.setBackground(image != null ? image.resolve(this.holder.getContext()) : null);
        // Set on every bind so that selectability does not carry over from one item to the next.
        itemWaitingListPositionBinding.right.setTextIsSelectable(this.holder.getItem().getRightTextSelectable());
        return Unit.INSTANCE;
    }

    public TextItemBinder(AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, ItemWaitingListPositionBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }
}
