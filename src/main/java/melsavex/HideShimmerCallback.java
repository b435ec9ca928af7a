/*
 * No-argument callback that stops the shimmer on a photo cell, reading the binding from the view
 * holder each time it runs. PhotoCellDelegateConfigurator registers it to run when the cell's view
 * is detached from the window.
 */
package melsavex;

import app.binding3.PhotoCellBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HideShimmerCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder;

    public HideShimmerCallback(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<InstagramPhotoListItem, PhotoCellBinding> holder = this.holder;
        // Unlike HideImageShimmer, this leaves the image background as it is.
        holder.getBinding().imageShimmerLayout.hideShimmer();

        return Unit.INSTANCE;
    }
}
