package app.delegates;

import bindings.ComponentItemLeftRightTextsLoadingBinding;
import ky.Unit;
import vy.Function0;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Lambda;

/**
 * Registered through holder.d by LoadingItemConfigurer, paired with ShowShimmerAction.
 */
public final class HideShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder;

    public HideShimmerAction(AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override // vy.Function0
    public final Object invoke() {
        // The generic types are erased, so a mismatched holder fails only here.
        holder.c.shimmer.hideShimmer();
        return Unit.a;
    }
}
