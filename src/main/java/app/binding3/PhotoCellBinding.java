/*
 * Holds one photo cell's ImageView and the SquireShimmerLayout beside it under a ConstraintLayout
 * root, all passed in by the caller.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

/**
 * A photo cell: the image under its shimmer layout, in a ConstraintLayout root.
 */
public final class PhotoCellBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public final SquireShimmerLayout imageShimmerLayout;

  public PhotoCellBinding(ConstraintLayout rootView, ImageView image, SquireShimmerLayout imageShimmerLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imageShimmerLayout = imageShimmerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
