/*
 * Stores the waiting-list row's root and three text views as passed in, and returns the root from
 * getRoot typed as ConstraintLayout.
 */
package app.binding3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The thank-you list's waiting-list row: for which barber, and the place in line.
 */
public final class ItemBookingThankYouWaitingListInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView barberInfo;

  public final TextView positionInfo;

  public final TextView positionNumber;

  /**
   * The three TextView parameters share one type, so callers must keep the order barberInfo,
   * positionInfo, positionNumber; a swap compiles and shows text in the wrong view.
   */
  public ItemBookingThankYouWaitingListInfoBinding(ConstraintLayout rootView, TextView barberInfo,
      TextView positionInfo, TextView positionNumber) {
    this.rootView = rootView;
    this.barberInfo = barberInfo;
    this.positionInfo = positionInfo;
    this.positionNumber = positionNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
