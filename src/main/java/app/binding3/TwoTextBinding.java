/*
 * Holds two TextViews, the first being the layout root. The constructor stores both, and getRoot
 * returns the first without a cast.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView secondText;

  public TwoTextBinding(TextView rootView, TextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
