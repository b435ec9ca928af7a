package app.binding3;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The "any barber" cell: its card, clicked as the first card and shown selected as the second.
 */
public final class ItemBookingChooseBarberAnyBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public ItemBookingChooseBarberAnyBinding(MaterialCardView rootView, MaterialCardView card) {
    this.rootView = rootView;
    this.firstCard = rootView;
    this.secondCard = card;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
