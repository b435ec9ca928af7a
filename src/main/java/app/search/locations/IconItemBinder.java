/*
 * Bind step for a text-and-icon search row. Each bind copies the item's primary and secondary
 * text, avatar and initials into the row's views. The payload list is ignored, so every call
 * redraws the whole row.
 */
package app.search.locations;

import java.util.List;

import app.binding3.TextAndIconBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextAndIconLocSearchItem, TextAndIconBinding> holder;

    public IconItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextAndIconLocSearchItem, TextAndIconBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The item is read from the holder on each call, so a recycled holder shows its new item.
        this.holder.getBinding().primaryText.setText(this.holder.getItem().primaryText);
        this.holder.getBinding().secondaryText.setText(this.holder.getItem().secondaryText);
        this.holder.getBinding().icon.setAvatar(this.holder.getItem().icon);
        // Initials come from the same primary text shown in the row.
        this.holder.getBinding().icon.setInitialsFromText(this.holder.getItem().primaryText.toString());
        return Unit.INSTANCE;
    }
}
