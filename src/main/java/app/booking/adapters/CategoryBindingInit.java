/*
 * Bind callback for the category filter row. Each call reads the holder's current item and gives
 * the filter widget that item's selected category as its only entry. The holder is fixed at
 * construction, so one instance serves one row.
 */
package app.booking.adapters;

import com.privovik.squireui.widgets.SelectItemWidget;

import java.util.List;

import app.binding3.ItemBookingChooseServiceCategoryFilterBinding;

public final class CategoryBindingInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> $this_adapterDelegateViewBinding;

    public CategoryBindingInit(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must be non-null. Whatever it holds, the row is refreshed in full.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> $this$adapterDelegateViewBinding$delegate = this.$this_adapterDelegateViewBinding;
        SelectItemWidget it = $this$adapterDelegateViewBinding$delegate.getBinding().categoriesFilterView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "binding.categoriesFilterView");
        // setItems receives a list of exactly one entry, the selected category. The widget's
        // non-null check runs first, so a missing view fails before any items are set.
        SelectItemWidget.setItems(it, kotlin.collections.CollectionsKt.listOf($this$adapterDelegateViewBinding$delegate.getItem().getSelectedCategory()));
        return kotlin.Unit.INSTANCE;
    }
}
