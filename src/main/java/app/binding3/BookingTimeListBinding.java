/*
 * Inflates the time-list row layout and binds its one required child, the recycler view, with the
 * shimmer layout serving as root. The layout's root must be a SquireShimmerLayout, since inflate
 * casts it without a check.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.privovik.squireui.list.SquireRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BookingTimeListBinding implements ViewBinding {
  public final SquireShimmerLayout rootView;

  public final SquireRecyclerView list;

  public final SquireShimmerLayout shimmer;

  /** The list, as the rows that fill it name it. */
  public final SquireRecyclerView recyclerView;

  public BookingTimeListBinding(SquireShimmerLayout rootView, SquireRecyclerView list,
      SquireShimmerLayout shimmer) {
    this.rootView = rootView;
    this.list = list;
    this.shimmer = shimmer;
    this.recyclerView = list;
  }

  public static BookingTimeListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout params and the caller adds the
    // view itself.
    View root = inflater.inflate(R.layout.item_booking_choose_time_list, parent, false);
    int id;
    // The labelled block lets a failed lookup break to the one throw below, with id still holding
    // the id that was missing.
    missingId: {
      id = R.id.recyclerView;
      SquireRecyclerView list = (SquireRecyclerView) ViewBindingFinder.findChildViewById(id, root);
      if (list == null) {
        break missingId;
      }

      SquireShimmerLayout shimmer = (SquireShimmerLayout) root;
      // The root is passed twice, as rootView and as shimmer, so both fields point at the same
      // view.
      return new BookingTimeListBinding(shimmer, list, shimmer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
