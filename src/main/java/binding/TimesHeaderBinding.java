package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

/**
 * The choose-time list's times header: the day shown and its description, each in a shimmer that
 * stands in for it while it loads.
 */
public final class TimesHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView date;

  public final SquireShimmerLayout dateShimmer;

  public final TextView description;

  public final SquireShimmerLayout descriptionShimmer;

  public TimesHeaderBinding(ConstraintLayout rootView, TextView date, SquireShimmerLayout dateShimmer,
      TextView description, SquireShimmerLayout descriptionShimmer) {
    this.rootView = rootView;
    this.date = date;
    this.dateShimmer = dateShimmer;
    this.description = description;
    this.descriptionShimmer = descriptionShimmer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
