/*
 * A no-argument callback that stops the shimmer animation in an icon-title row's binding.
 * IconShimmerDelegateInitializer registers it as the holder's recycle hook, so a view waiting for
 * reuse stops animating.
 */
package app.delegates;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.IconShimmerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerStopper extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<IconTitleListItem, IconShimmerBinding> holder;

    @Override
    public final Object invoke() {
        // The holder is read at call time, so the hook acts on whichever binding the holder has
        // then.
        SquireShimmerLayout squireShimmerLayout = this.holder.getBinding().shimmer;
        squireShimmerLayout.stopShimmer();
        return Unit.INSTANCE;
    }

    public ShimmerStopper(AdapterDelegateViewBindingViewHolder<IconTitleListItem, IconShimmerBinding> adapterViewBinding) {
        super(0);
        this.holder = adapterViewBinding;
    }
}
