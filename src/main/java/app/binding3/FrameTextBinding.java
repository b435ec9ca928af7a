/*
 * Pairs a FrameLayout root with the MaterialTextView inside it. The constructor stores both and
 * does no lookup of its own, and getRoot returns the frame.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialTextView text;

  public FrameTextBinding(FrameLayout rootView, MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
