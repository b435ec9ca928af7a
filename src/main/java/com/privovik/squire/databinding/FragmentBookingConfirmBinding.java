/*
 * Holds the booking confirmation sheet's views, found by id in bind and passed to a public
 * constructor that only stores them.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.SquireAppBarLayout;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_booking_confirm: the sheet's layout, its app bar with the close button and
 * the loader shown in its place, and the confirmation list.
 */
public final class FragmentBookingConfirmBinding implements ViewBinding {
  /**
   * The root. There is no separate rootView field, so this is what getRoot returns.
   */
  public final LinearLayout bottomSheetLayout;

  public final SquireAppBarLayout appBarLayout;

  public final CloseButton close;

  public final ProgressBar headerLoader;

  public final SquireRecyclerView list;

  public FragmentBookingConfirmBinding(LinearLayout bottomSheetLayout, SquireAppBarLayout appBarLayout,
      CloseButton close, ProgressBar headerLoader, SquireRecyclerView list) {
    this.bottomSheetLayout = bottomSheetLayout;
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.headerLoader = headerLoader;
    this.list = list;
  }

  /**
   * Declared to return View, so callers needing the LinearLayout read bottomSheetLayout instead.
   */
  @Override
  public final View getRoot() {
    return bottomSheetLayout;
  }

  /**
   * Casts the root before any lookup. The other four views are cast to their parameter types, and
   * a missing id is passed on as null.
   */
  public static FragmentBookingConfirmBinding bind(View view) {
    return new FragmentBookingConfirmBinding((LinearLayout) view, view.findViewById(R.id.appBarLayout),
        view.findViewById(R.id.close), view.findViewById(R.id.headerLoader), view.findViewById(R.id.list));
  }
}
