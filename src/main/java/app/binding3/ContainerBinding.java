/*
 * Binds an icon and a label inside a container that can be one of two layout types. The variant
 * value tells getRoot which type to cast the root to.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  // 0 when the root is a ConstraintLayout, otherwise a LinearLayout.
  public final int variant;

  public final ViewGroup rootView;

  public final View icon;

  public final TextView label;

  public ContainerBinding(ViewGroup rootView, View icon, TextView label, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    // A variant of 0 with a LinearLayout root throws ClassCastException here, and so does any
    // other variant with a ConstraintLayout root.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
