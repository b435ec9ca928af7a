/*
 * Bind step for a plain text search row. Each bind copies the item's text into the row's single
 * text view, reading the item from the holder so a recycled row shows its new entry. Payloads are
 * ignored.
 */
package app.search.locations;

import java.util.List;

import app.binding3.FrameTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextLocSearchItem, FrameTextBinding> holder;

    public TextItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextLocSearchItem, FrameTextBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        this.holder.getBinding().text.setText(this.holder.getItem().text);
        return Unit.INSTANCE;
    }
}
