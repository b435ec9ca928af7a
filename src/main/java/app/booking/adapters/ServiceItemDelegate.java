/*
 * Setup block run once per category-filter view holder: it puts a selection listener on the
 * holder's root view and registers a CategoryBindingInit as the holder's bind step.
 */
package app.booking.adapters;

import app.binding3.ItemBookingChooseServiceCategoryFilterBinding;
import geometry.Point2;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceItemDelegate extends Lambda implements Function1 {
    public final Function1<Point2, Unit> selectionCallback;

    public ServiceItemDelegate(Function1<? super Point2, Unit> function1) {
        super(1);
        // The unchecked cast only narrows the declared variance; the stored callback is the same
        // object that was passed in.
        this.selectionCallback = (Function1<Point2, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        // A null receiver holder throws here, naming the receiver parameter.
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // A fresh two-int array is made for each holder and shared by reference with its listener,
        // so the listener keeps one mutable buffer for that view across its calls.
        final int[] iArr = new int[2];
        ((ItemBookingChooseServiceCategoryFilterBinding) adapterViewBinding.getBinding()).rootView.setSelectedListener(
                new CategoryLocationListener(adapterViewBinding, iArr, this.selectionCallback));
        adapterViewBinding.bind(new CategoryBindingInit(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
