/*
 * Sets up a recent search row holder. The root gets a click listener of kind 0 that passes the
 * whole bound item to onItemClick, and a RecentItemBinder is registered to fill the row on each
 * bind.
 */
package app.search.locations;

import android.view.View;

import app.binding3.MaterialTextPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentItemDelegate extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.RecentLocSearchItem, MaterialTextPairBinding>, Unit> {
    public final Function1<LocSearchItem, Unit> onItemClick;

    public RecentItemDelegate(Function1<LocSearchItem, Unit> function1) {
        super(1);
        this.onItemClick = function1;
    }

    @Override
    public final Unit invoke(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LocSearchItem.RecentLocSearchItem, MaterialTextPairBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // rootView and secondText are the same view here, because both slots hold the row root.
        View root = adapterViewBinding.getBinding().rootView;
        // Set once per holder; the listener reads the item only at click time, so rebinding needs
        // no new listener.
        root.setOnClickListener(new RecentClickListener(this.onItemClick, adapterViewBinding, 0));
        adapterViewBinding.bind(new RecentItemBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
