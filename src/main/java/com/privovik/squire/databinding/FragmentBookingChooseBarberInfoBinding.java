/*
 * Looks up the barber info screen's views once from its LinearLayout root and keeps them as public
 * final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of fragment_booking_choose_barber_info: the barber's name and bio, Instagram photos and button, and the close button.
 */
public final class FragmentBookingChooseBarberInfoBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView barberName;
  public final TextView barberBio;
  /**
   * A plain RecyclerView rather than a SquireRecyclerView, so the view at this id only needs to be
   * some RecyclerView.
   */
  public final RecyclerView instagramPhotos;
  public final Button instagramButton;
  public final Button closeButton;

  /**
   * Private, so bind is the only entry. An id missing from the layout leaves its field null.
   */
  private FragmentBookingChooseBarberInfoBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.barberName = rootView.findViewById(R.id.barberName);
    this.barberBio = rootView.findViewById(R.id.barberBio);
    this.instagramPhotos = rootView.findViewById(R.id.instagramPhotos);
    this.instagramButton = rootView.findViewById(R.id.instagramButton);
    this.closeButton = rootView.findViewById(R.id.closeButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException here.
   */
  public static FragmentBookingChooseBarberInfoBinding bind(View view) {
    return new FragmentBookingChooseBarberInfoBinding((LinearLayout) view);
  }
}
