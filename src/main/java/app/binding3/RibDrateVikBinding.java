/*
 * Keeps references to the notification settings overlay's views under a FrameLayout root; the
 * constructor only stores what the caller passes and performs no lookups or checks. The nine
 * toggles form a grid of three events by three channels, named event first and channel second, so
 * cancelPhone is the cancel event's phone-channel toggle.
 */
package app.binding3;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Binding of rib_edit_notifications: the card over its scrim, one toggle per event (confirm, reschedule, cancel)
 * and channel (email, SMS, push), save and close, and the loading indicator.
 */
public final class RibDrateVikBinding implements ViewBinding {
  public final FrameLayout root;

  /**
   * background is a second FrameLayout, distinct from root.
   */
  public final FrameLayout background;

  public final MaterialTextView cancelEmail;

  public final MaterialTextView cancelPhone;

  public final MaterialTextView cancelPush;

  public final CloseButton closeButton;

  public final MaterialTextView confirmEmail;

  public final MaterialTextView confirmPhone;

  public final MaterialTextView confirmPush;

  public final ProcessingIndicator loadingView;

  public final CardView overlayCard;

  public final MaterialTextView rescheduleEmail;

  public final MaterialTextView reschedulePhone;

  public final MaterialTextView reschedulePush;

  public final PrimaryButton saveButton;

  public RibDrateVikBinding(FrameLayout root, FrameLayout background, MaterialTextView cancelEmail,
      MaterialTextView cancelPhone, MaterialTextView cancelPush, CloseButton close,
      MaterialTextView confirmEmail, MaterialTextView confirmPhone, MaterialTextView confirmPush,
      ProcessingIndicator loading, CardView overlayCard, MaterialTextView rescheduleEmail,
      MaterialTextView reschedulePhone, MaterialTextView reschedulePush, PrimaryButton save) {
    this.root = root;
    this.background = background;
    this.cancelEmail = cancelEmail;
    this.cancelPhone = cancelPhone;
    this.cancelPush = cancelPush;
    // Three parameters are renamed as they are stored: close becomes closeButton, loading becomes
    // loadingView and save becomes saveButton. Every other parameter keeps its name.
    this.closeButton = close;
    this.confirmEmail = confirmEmail;
    this.confirmPhone = confirmPhone;
    this.confirmPush = confirmPush;
    this.loadingView = loading;
    this.overlayCard = overlayCard;
    this.rescheduleEmail = rescheduleEmail;
    this.reschedulePhone = reschedulePhone;
    this.reschedulePush = reschedulePush;
    this.saveButton = save;
  }

  @Override
  public final FrameLayout getRoot() {
    // getRoot returns root, not background or overlayCard, and that FrameLayout is what callers
    // attach.
    return root;
  }
}
