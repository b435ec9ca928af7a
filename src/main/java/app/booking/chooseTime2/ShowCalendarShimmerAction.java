/*
 * Starts the shimmer on a calendar loading placeholder. It goes through the binding's
 * secondShimmer field; when the binding comes from CalendarLoadingInflater, that field is the root
 * view itself, so the whole placeholder shimmers.
 */
package app.booking.chooseTime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.ShimmerPairBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCalendarShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DefaultDecorationItem, ShimmerPairBinding> binding;

    @Override
    public final Object invoke() {
        SquireShimmerLayout squireShimmerLayout = this.binding.getBinding().secondShimmer;
        squireShimmerLayout.showShimmer(true);
        return Unit.INSTANCE;
    }

    public ShowCalendarShimmerAction(AdapterDelegateViewBindingViewHolder<DefaultDecorationItem, ShimmerPairBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }
}
