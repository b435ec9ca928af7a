/*
 * Ties the reschedule bottom sheet's movement to the action button container of the owning view.
 * Hiding the sheet sends a processing event on the view's relay.
 */
package app.reschedule;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final RescheduleViewImpl owner;

  public SheetStateCallback(RescheduleViewImpl rescheduleViewImpl) {
    super();
    this.owner = rescheduleViewImpl;
  }

  @Override
  public final void onSlide(View view, float f) {
    Intrinsics.checkNotNullParameter(view, "bottomSheet");
    View buttonContainer = this.owner.binding.buttonContainer;
    Intrinsics.checkNotNullExpressionValue(buttonContainer, "binding.buttonContainer");
    // A negative slide offset means the sheet is moving below its collapsed height, toward hidden.
    // The buttons become INVISIBLE (4), which keeps their layout space, and become VISIBLE (0)
    // again at offsets of 0 or more.
    boolean userHidden = f < 0.0f;
    buttonContainer.setVisibility(userHidden ? 4 : 0);
  }

  @Override
  public final void onStateChanged(View view, int newState) {
    Intrinsics.checkNotNullParameter(view, "bottomSheet");
    // Only STATE_HIDDEN (5) and STATE_HALF_EXPANDED (6) are handled. The half-expanded state
    // restores the buttons, and the hidden state emits ProcessingEvent. All other states do
    // nothing.
    if (newState != 5) {
      if (newState == 6) {
        View buttonContainer = this.owner.binding.buttonContainer;
        Intrinsics.checkNotNullExpressionValue(buttonContainer, "binding.buttonContainer");
        buttonContainer.setVisibility(0);
        return;
      }
      return;
    }
    this.owner.eventRelay.accept(RescheduleView.ViewEvent.ProcessingEvent.INSTANCE);
  }
}
