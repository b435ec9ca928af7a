/*
 * Binds a SquireCardInput placed inside a MaterialCardView. The card is the root that getRoot
 * returns, and the input is the one child kept.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.inputs.SquireCardInput;
import com.google.android.material.card.MaterialCardView;

public final class CardInputBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final SquireCardInput input;

  public CardInputBinding(MaterialCardView rootView, SquireCardInput input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
