/*
 * Callback that shows the shimmer in a left/right texts loading row, passing true to showShimmer.
 * LoadingItemConfigurer registers it with onViewAttachedToWindow, paired with HideShimmerAction on
 * detach, so the shimmer is shown while the row is attached.
 */
package app.delegates;

import bindings.ComponentItemLeftRightTextsLoadingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Registered through holder.getBinding() by LoadingItemConfigurer, paired with HideShimmerAction.
 */
public final class ShowShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder;

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<LeftRightTextsLoadingListItem, ComponentItemLeftRightTextsLoadingBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override // vy.Function0
    public final Object invoke() {
        holder.getBinding().shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
