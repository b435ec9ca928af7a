/*
 * Keeps the booking thank-you screen's views, looked up once in bind, as public final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_booking_thank_you: the close button, the success animation, the title and
 * the list of the booking's sections, inside the root that shows the error view when needed.
 */
public final class FragmentBookingThankYouBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns. rootThankYou is looked up by id, so the two fields
   * are distinct views unless the root itself carries that id.
   */
  public final FrameLayout rootView;

  public final FrameLayout rootThankYou;

  public final CloseButton close;

  public final LottieAnimationView lottieView;

  public final TextView title;

  public final SquireRecyclerView list;

  public FragmentBookingThankYouBinding(FrameLayout rootView, FrameLayout rootThankYou,
      CloseButton close, LottieAnimationView lottieView, TextView title, SquireRecyclerView list) {
    this.rootView = rootView;
    this.rootThankYou = rootThankYou;
    this.close = close;
    this.lottieView = lottieView;
    this.title = title;
    this.list = list;
  }

  /**
   * Returns FrameLayout rather than View, so callers get the root's type without a cast.
   */
  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a FrameLayout throws ClassCastException before any lookup. A missing id
   * gives null for its field.
   */
  public static FragmentBookingThankYouBinding bind(View view) {
    return new FragmentBookingThankYouBinding((FrameLayout) view, view.findViewById(R.id.rootThankYou),
        view.findViewById(R.id.close), view.findViewById(R.id.lottieView), view.findViewById(R.id.title),
        view.findViewById(R.id.list));
  }
}
