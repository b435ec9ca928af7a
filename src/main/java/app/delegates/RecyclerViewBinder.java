/*
 * On each bind, hands the current item's child items to the nested recycler view that forms the
 * row's root, so a list row shows its own inner list.
 */
package app.delegates;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.RecyclerViewBinding;
import recycler.adapter.AdapterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, RecyclerViewBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only null-checked, so every bind resubmits the whole child list.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        SquireRecyclerView squireRecyclerView2 = this.holder.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView2, "binding.root");
        // Read from the holder's item at bind time, so a reused row receives the new item's
        // children.
        List<AdapterItem> list = this.holder.getItem().getListItems();
        int defaultValue = SquireRecyclerView.DEFAULT_VALUE;
        // null is passed as the second argument.
        squireRecyclerView2.submitItems(list, null);
        return Unit.INSTANCE;
    }

    public RecyclerViewBinder(AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, RecyclerViewBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }
}
