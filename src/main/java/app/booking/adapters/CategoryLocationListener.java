/*
 * Item-selected listener for the category filter row. On any pick, it measures where the row's
 * root view sits in the window and passes that position to a callback as a Point2. The chosen item
 * itself is not passed on.
 */
package app.booking.adapters;

import com.privovik.squireui.widgets.SelectItemWidget;

import app.binding3.ItemBookingChooseServiceCategoryFilterBinding;

import geometry.Point2;

import app.pickers.SimpleTextItem;

public final class CategoryLocationListener implements SelectItemWidget.OnItemSelectedListener {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> $this_adapterDelegateViewBinding;
    public final kotlin.jvm.functions.Function1<Point2, kotlin.Unit> $onLocated;
    /**
     * Two-slot buffer supplied by the caller and overwritten on each selection, with x at index 0
     * and y at index 1.
     */
    public final int[] location;

    public CategoryLocationListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceCategoryFilterItem, ItemBookingChooseServiceCategoryFilterBinding> adapterViewBinding, int[] iArr, kotlin.jvm.functions.Function1<? super Point2, kotlin.Unit> function1) {
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
        this.location = iArr;
        this.$onLocated = (kotlin.jvm.functions.Function1<Point2, kotlin.Unit>) function1;
    }

    // Reports the window position of the filter view when an item is picked.
    @Override
    public final void onItemSelected(SimpleTextItem item) {
        this.$this_adapterDelegateViewBinding.getBinding().rootView.getLocationInWindow(this.location);
        kotlin.jvm.functions.Function1<Point2, kotlin.Unit> function1 = this.$onLocated;
        int[] iArr = this.location;
        // The coordinates are copied into a new Point2 right after measuring, so reusing the
        // buffer later does not change the reported point. For example, a root at window x 24, y
        // 310 gives Point2(24, 310).
        function1.invoke(new Point2(iArr[0], iArr[1]));
    }
}
