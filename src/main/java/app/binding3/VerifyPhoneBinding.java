/*
 * Holds the verify-phone card's text and send button, with the MaterialCardView itself as the root
 * that getRoot returns.
 */
package app.binding3;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.privovik.squireui.buttons.PrimaryButton;

/**
 * The thank-you list's verify-phone card: its text and the button that sends the code.
 */
public final class VerifyPhoneBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final PrimaryButton verifyPhoneCardSendButton;

  public final TextView verifyPhoneCardText;

  public VerifyPhoneBinding(MaterialCardView rootView, PrimaryButton verifyPhoneCardSendButton,
      TextView verifyPhoneCardText) {
    this.rootView = rootView;
    this.verifyPhoneCardSendButton = verifyPhoneCardSendButton;
    this.verifyPhoneCardText = verifyPhoneCardText;
  }

  /**
   * Returning MaterialCardView rather than View lets callers set card properties on the root
   * without a cast.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
