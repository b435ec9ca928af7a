/*
 * Binds one MaterialCardView that is the root and a second card inside it. Only the constructor
 * sets the two, and getRoot returns the outer card.
 */
package app.binding3;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DualCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView secondCard;

  public DualCardBinding(MaterialCardView rootView, MaterialCardView secondCard) {
    this.rootView = rootView;
    this.secondCard = secondCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
