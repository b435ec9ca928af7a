package app.booking.adapters;

import com.privovik.squireui.widgets.SelectItemWidget;

import java.util.List;

import app.binding3.ItemBookingChooseServiceCategoryFilterBinding;

/**
 * On each bind, hands the filter widget items built from the current item's selectedCategory.
 */
public final class CategoryBindingInit extends wy.l_2 implements vy.l_2 {
    public final wu.a_2<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> $this_adapterDelegateViewBinding;

    public CategoryBindingInit(wu.a_2<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        wy.j_2.f((List) obj, "it");
        wu.a_2<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> $this$adapterDelegateViewBinding$delegate = this.$this_adapterDelegateViewBinding;
        SelectItemWidget it = $this$adapterDelegateViewBinding$delegate.c.categoriesFilterView;
        wy.j_2.e(it, "binding.categoriesFilterView");
        // This runs on every bind, so a reused row always shows its own item's category rather
        // than the one shown before.
        SelectItemWidget.setItems(it, ly.t_2.b($this$adapterDelegateViewBinding$delegate.b().selectedCategory));
        return ky.x_2.a;
    }
}
