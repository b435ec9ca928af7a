/*
 * Wraps the barber-choosing layout's FrameLayout root and its one list, found once at bind time.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_booking_choose_barber: the grid of barbers.
 */
public final class FragmentBookingChooseBarberBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final SquireRecyclerView listBarbers;

  /**
   * Private, so instances come only from bind. A missing listBarbers id leaves the field null.
   */
  private FragmentBookingChooseBarberBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.listBarbers = rootView.findViewById(R.id.listBarbers);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException if the root is not a FrameLayout.
   */
  public static FragmentBookingChooseBarberBinding bind(View view) {
    return new FragmentBookingChooseBarberBinding((FrameLayout) view);
  }
}
