/*
 * Holds the booking processing screen's views, found by id in bind and passed to a public
 * constructor that only stores them.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireHobokenHair.R;

/**
 * Binding of fragment_booking_processing: the progress, the result animation, the status text and
 * the OK button.
 */
public final class FragmentBookingProcessingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout contentLayout;

  public final ProgressBar progressBar;

  public final LottieAnimationView lottieView;

  public final TextView statusView;

  public final Button okButton;

  /**
   * Public, so a caller holding the views can build the binding without any lookup. Nothing here
   * checks the arguments for null.
   */
  public FragmentBookingProcessingBinding(LinearLayout rootView, FrameLayout contentLayout,
      ProgressBar progressBar, LottieAnimationView lottieView, TextView statusView,
      Button okButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.lottieView = lottieView;
    this.statusView = statusView;
    this.okButton = okButton;
  }

  /**
   * Declared as View. Read rootView for the LinearLayout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root cast comes first, so a wrong root type fails before any lookup. The five children are
   * cast to their parameter types, and a missing id gives a null field.
   */
  public static FragmentBookingProcessingBinding bind(View view) {
    return new FragmentBookingProcessingBinding((LinearLayout) view, view.findViewById(R.id.contentLayout),
        view.findViewById(R.id.progressBar), view.findViewById(R.id.lottieView),
        view.findViewById(R.id.statusView), view.findViewById(R.id.okButton));
  }
}
