/*
 * Wraps a lone view as a binding with no children, for layouts whose root is the only view needed.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
  public final View rootView;

  public RootBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
