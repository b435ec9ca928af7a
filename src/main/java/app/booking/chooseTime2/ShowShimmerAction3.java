/*
 * Starts the loading grid's shimmer. TimeGridDelegate registers it to run whenever the holder's
 * view is attached to a window.
 */
package app.booking.chooseTime2;

import app.binding3.BookingTimeListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction3 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> binding;

    public ShowShimmerAction3(AdapterDelegateViewBindingViewHolder<BookingChooseTimeLoadingItem, BookingTimeListBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes true to showShimmer; HideShimmerAction3 reverses this when the view is detached.
        this.binding.getBinding().shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
