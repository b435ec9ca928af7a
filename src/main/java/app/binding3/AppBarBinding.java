/*
 * Holds the views of an app bar for view binding: the root, a tag and a shadow view. The variant
 * value decides how getRoot types the root.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.SquireAppBarLayout;

public final class AppBarBinding implements ViewBinding {
  // 0 when the root is a SquireAppBarLayout.
  public final int variant;

  public final View rootView;

  public final Object tag;

  public final View shadow;

  public AppBarBinding(View rootView, Object tag, View shadow, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tag = tag;
    this.shadow = shadow;
  }

  @Override
  public final View getRoot() {
    // Variant 0 casts the root to SquireAppBarLayout, so a root of another type throws
    // ClassCastException. Any other variant returns the root as it is.
    switch (variant) {
      case 0:
        return (SquireAppBarLayout) rootView;
      default:
        return rootView;
    }
  }
}
