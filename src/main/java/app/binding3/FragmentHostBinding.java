/*
 * Binds a FrameLayout root and the FragmentContainerView inside it, which fragments are placed
 * into. getRoot returns the frame.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public FragmentHostBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
