/*
 * Pairs two MaterialTextViews: the first is the layout root itself and the second is held
 * alongside it. getRoot returns the first.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextPairBinding implements ViewBinding {
  public final MaterialTextView rootView;

  public final MaterialTextView secondText;

  public MaterialTextPairBinding(MaterialTextView rootView, MaterialTextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
