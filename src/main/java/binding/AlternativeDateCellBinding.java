package binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * An alternative date's cell: the card (also the root, clicked as the date) with its week day's
 * name, the day's number and the month's name.
 */
public final class AlternativeDateCellBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView monthName;

  public final MaterialCardView card;

  public final TextView weekDayName;

  public final TextView weekDayNumber;

  public AlternativeDateCellBinding(MaterialCardView rootView, TextView monthName,
      MaterialCardView card, TextView weekDayName, TextView weekDayNumber) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.card = card;
    this.weekDayName = weekDayName;
    this.weekDayNumber = weekDayNumber;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
