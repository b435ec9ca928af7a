package melsavex;

import app.binding3.PhotoCellBinding;

import ky.x_2;

import vy.a_2;

/**
 * Hides the shimmer only. Unlike HideImageShimmer, it leaves the image background as it is.
 */
public final class HideShimmerCallback extends wy.l_2 implements a_2 {
    public final wu.a_2<InstagramPhotoListItem, PhotoCellBinding> holder;

    public HideShimmerCallback(wu.a_2<InstagramPhotoListItem, PhotoCellBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        wu.a_2<InstagramPhotoListItem, PhotoCellBinding> holder = this.holder;
        holder.c.imageShimmerLayout.hideShimmer();

        return x_2.a;
    }
}
