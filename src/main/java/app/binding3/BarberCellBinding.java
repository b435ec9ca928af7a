package app.binding3;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.privovik.squireui.images.SquireAvatarView;

/**
 * A barber cell: the card (clicked as the barber cell), the avatar, name, availability and lock,
 * and the info button (clicked as the nearby cell) that opens the barber's info.
 */
public final class BarberCellBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final SquireAvatarView avatar;

  public final ImageButton barberInfo;

  public final TextView barberName;

  public final ImageView lockState;

  public final MaterialCardView card;

  public final TextView textAvailability;

  public final MaterialCardView barberCell;

  public final ImageButton nearbyCell;

  public final TextView availability;

  public BarberCellBinding(MaterialCardView rootView, SquireAvatarView avatar, ImageButton barberInfo,
      TextView barberName, ImageView lockState, MaterialCardView card, TextView textAvailability) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barberInfo = barberInfo;
    this.barberName = barberName;
    this.lockState = lockState;
    this.card = card;
    this.textAvailability = textAvailability;
    this.barberCell = card;
    this.nearbyCell = barberInfo;
    this.availability = textAvailability;
  }

  /** An alternative barber's cell, which has no lock. */
  public BarberCellBinding(MaterialCardView rootView, SquireAvatarView avatar, ImageButton barberInfo,
      TextView barberName, MaterialCardView card, TextView textAvailability) {
    this(rootView, avatar, barberInfo, barberName, null, card, textAvailability);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
