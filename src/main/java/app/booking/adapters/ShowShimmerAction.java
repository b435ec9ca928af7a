/*
 * Zero-argument callback tied to one loading-card view holder: each call calls showShimmer(true)
 * on the show view of the holder's current binding and returns Unit. It is the counterpart of
 * HideShimmerAction for the same holder type.
 */
package app.booking.adapters;

import app.binding3.CardShimmerBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> binding;

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }

    @Override
    public final Object invoke() {
        this.binding.getBinding().show.showShimmer(true);
        return Unit.INSTANCE;
    }
}
