package app.booking.adapters;

import app.binding3.SelectItemPairBinding;
import app.selection.Point2;
import app.servicelist.ServiceListOwner;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceItemDelegate extends Lambda implements Function1 {
    public final Function1<Point2, Unit> selectionCallback;

    public ServiceItemDelegate(ServiceListOwner.SelectionCallback function1) {
        super(1);
        this.selectionCallback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        // A null holder is rejected before any binding is touched.
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // One two-slot array per view holder, created here and handed to the listener, so every
        // callback from this holder reads and writes the same pair.
        final int[] iArr = new int[2];
        ((SelectItemPairBinding) adapterViewBinding.getBinding()).firstItem.setSelectedListener(
                new SelectedServiceListener(adapterViewBinding, iArr, this.selectionCallback));
        adapterViewBinding.bind(new CategoryBindingInit(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
