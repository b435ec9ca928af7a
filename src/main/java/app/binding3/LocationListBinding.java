/*
 * Holds the choose-location screen's list, search container and guideline, and builds itself from
 * an inflated view through bind.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_booking_choose_location: the shops list (also read as recyclerView), the
 * container the search screen opens in, and the guideline that container starts from.
 */
public final class LocationListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SquireRecyclerView list;

  public final SquireRecyclerView recyclerView;

  public final FrameLayout searchContainer;

  public final Guideline searchTopGuideline;

  /**
   * The list argument fills both list and recyclerView, so both names reach one
   * SquireRecyclerView.
   */
  public LocationListBinding(ConstraintLayout rootView, SquireRecyclerView list, FrameLayout searchContainer,
      Guideline searchTopGuideline) {
    this.rootView = rootView;
    this.list = list;
    this.recyclerView = list;
    this.searchContainer = searchContainer;
    this.searchTopGuideline = searchTopGuideline;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts the given view to ConstraintLayout, so it must be that layout's root, then finds the
   * three children by id. findViewById returns null for an id not present, and each result's type
   * is inferred from the matching constructor parameter.
   */
  public static LocationListBinding bind(View view) {
    return new LocationListBinding((ConstraintLayout) view, view.findViewById(R.id.list),
        view.findViewById(R.id.searchContainer), view.findViewById(R.id.searchTopGuideline));
  }
}
