/*
 * Binds two image views found by id under a FrameLayout root, and fails at once if either one is
 * absent.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;

public final class DualImageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public DualImageBinding(FrameLayout rootView, ImageView firstImage, ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * Looks up firstImageView, then secondImageView. The first missing one breaks out, and id still
   * holds that id, so the exception names it. The root is cast to FrameLayout without a check.
   */
  public static DualImageBinding bind(View rootView) {
    int id;
    // One labelled block gives every failed lookup a single exit to the throw below.
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImage = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImage = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
      if (secondImage == null) {
        break missingId;
      }

      return new DualImageBinding((FrameLayout) rootView, firstImage, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
