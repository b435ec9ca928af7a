/*
 * No-argument callback that ends the loading state of a photo cell: it stops the cell's shimmer
 * and then clears the image view's background.
 */
package melsavex;

import android.widget.ImageView;

import app.binding3.PhotoCellBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HideImageShimmer extends kotlin.jvm.internal.Lambda implements Function0 {
    public final PhotoCellBinding binding;

    public HideImageShimmer(PhotoCellBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        PhotoCellBinding binding = this.binding;
        SquireShimmerLayout shimmerLayout = binding.imageShimmerLayout;
        shimmerLayout.hideShimmer();
        ImageView imageView = binding.image;
        // Clearing the background removes the rounded placeholder drawable that PhotoCellBinder
        // sets before the load.
        imageView.setBackground(null);
        return Unit.INSTANCE;
    }
}
