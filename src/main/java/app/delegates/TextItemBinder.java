package app.delegates;

import android.view.View;

import com.privovik.resources.Image;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.ItemWaitingListPositionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On every bind, fills the label and value texts resolved against the holder's context, then sets
 * the value's background and selectability.
 */
public final class TextItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<TextItem, ItemWaitingListPositionBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        ItemWaitingListPositionBinding itemWaitingListPositionBinding = this.holder.binding;
        itemWaitingListPositionBinding.label.setText(this.holder.getItem().label.resolveText(this.holder.context));
        itemWaitingListPositionBinding.value.setText(this.holder.getItem().value.resolveText(this.holder.context));
        View valueView = itemWaitingListPositionBinding.value;
        Image image = this.holder.getItem().valueBackground;
        // A null background clears any background left over from a reused view.
        valueView.setBackground(image != null ? image.resolve(this.holder.context) : null);
        // Set on every bind so that selectability never carries over between items sharing this
        // view.
        itemWaitingListPositionBinding.value.setTextIsSelectable(this.holder.getItem().selectable);
        return Unit.INSTANCE;
    }

    public TextItemBinder(AdapterDelegateViewBindingViewHolder<TextItem, ItemWaitingListPositionBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }
}
