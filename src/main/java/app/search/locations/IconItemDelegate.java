/*
 * Sets up a text-and-icon search row holder. The root view gets a click listener of kind 0 that
 * passes the whole bound item to onItemClick, and an IconItemBinder is registered to fill the
 * views on each bind.
 */
package app.search.locations;

import android.view.View;

import app.binding3.TextAndIconBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconItemDelegate extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextAndIconLocSearchItem, TextAndIconBinding>, Unit> {
    public final Function1<LocSearchItem, Unit> onItemClick;

    public IconItemDelegate(Function1<LocSearchItem, Unit> function1) {
        super(1);
        this.onItemClick = function1;
    }

    @Override
    public final Unit invoke(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.TextAndIconLocSearchItem, TextAndIconBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        View root = adapterViewBinding.getBinding().root;
        // The listener reads the item only at click time, so it is set once here and stays right
        // after rebinding.
        root.setOnClickListener(new IconClickListener(this.onItemClick, adapterViewBinding, 0));
        adapterViewBinding.bind(new IconItemBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
