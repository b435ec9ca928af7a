/*
 * Zero-argument callback tied to one loading-card view holder: each call reads the holder's
 * current binding, calls hideShimmer on its show view and returns Unit.
 */
package app.booking.adapters;

import app.binding3.CardShimmerBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> binding;

    public HideShimmerAction(AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }

    @Override
    public final Object invoke() {
        // The binding is fetched on every call rather than stored, so the call acts on whatever
        // binding the holder has at that moment.
        this.binding.getBinding().show.hideShimmer();
        return Unit.INSTANCE;
    }
}
