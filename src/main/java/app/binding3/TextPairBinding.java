/*
 * Pairs two TextViews in which the first is the layout root. getRoot returns it, and secondText is
 * the other text kept.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView secondText;

  public TextPairBinding(TextView rootView, TextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
