/*
 * Stops the loading grid's shimmer. TimeGridDelegate registers it to run when the holder's view is
 * detached from the window, paired with ShowShimmerAction3 on attach.
 */
package app.booking.chooseTime2;

import app.binding3.BookingTimeListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction3 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> binding;

    public HideShimmerAction3(AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reaches the binding through the holder when called, so it acts on the view the holder
        // owns at that moment.
        this.binding.getBinding().shimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
