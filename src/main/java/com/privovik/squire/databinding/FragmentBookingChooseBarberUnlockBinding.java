/*
 * Finds the unlock screen's root and nine child views once, in the private constructor, and
 * exposes them as public final fields. Bind is the only way to make one.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;

/**
 * Binding of fragment_booking_choose_barber_unlock: the barber's avatar with the lock and its
 * unlock animation, the barber's name, the code input with its info line, the unlock and close
 * buttons.
 */
public final class FragmentBookingChooseBarberUnlockBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton closeView;
  public final SquireAvatarView barberAvatar;
  /**
   * Name used as it stands in the layout. Typed FrameLayout, so the view at that id must be one or
   * a subclass.
   */
  public final FrameLayout cLockIconProgress;
  public final ImageView lockState;
  /**
   * A Lottie view. Nothing in this binding starts or configures its animation.
   */
  public final LottieAnimationView lockedToUnlocked;
  public final TextView title;
  public final EditText codeInput;
  public final TextView codeInputInfo;
  public final PrimaryButton unlockButton;

  /**
   * Each lookup searches the whole tree under the root. A missing id leaves its field null, and a
   * view of another class throws ClassCastException when assigned.
   */
  private FragmentBookingChooseBarberUnlockBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.closeView = rootView.findViewById(R.id.closeView);
    this.barberAvatar = rootView.findViewById(R.id.barberAvatar);
    this.cLockIconProgress = rootView.findViewById(R.id.cLockIconProgress);
    this.lockState = rootView.findViewById(R.id.lockState);
    this.lockedToUnlocked = rootView.findViewById(R.id.lockedToUnlocked);
    this.title = rootView.findViewById(R.id.title);
    this.codeInput = rootView.findViewById(R.id.codeInput);
    this.codeInputInfo = rootView.findViewById(R.id.codeInputInfo);
    this.unlockButton = rootView.findViewById(R.id.unlockButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException unless the root is a LinearLayout.
   */
  public static FragmentBookingChooseBarberUnlockBinding bind(View view) {
    return new FragmentBookingChooseBarberUnlockBinding((LinearLayout) view);
  }
}
