/*
 * Touch listener whose behavior is fixed by type at construction. Type 0 targets a choose-service
 * fragment: when a finger lifts, it collapses the categories filter view if it is shown, and it
 * consumes every event. Any other type targets a TouchState, tracks taps within a 300 ms window
 * and lets events pass on.
 */
package app.booking.chooseservice;

import android.view.MotionEvent;
import android.view.View;
import app.touch.TouchState;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                BookingChooseServiceFragment bookingChooseServiceFragment = (BookingChooseServiceFragment) this.target;
                BookingChooseServiceFragment.Companion companion = BookingChooseServiceFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingChooseServiceFragment, "this$0");
                // 1 is MotionEvent.ACTION_UP, and the 0 below is View.VISIBLE, so a collapse
                // starts only from a shown filter view.
                if (motionEvent.getAction() == 1) {
                    View animatableView = bookingChooseServiceFragment.getBinding().animatableCategoriesFilterView;
                    Intrinsics.checkNotNullExpressionValue(animatableView, "binding.animatableCategoriesFilterView");
                    if (animatableView.getVisibility() == 0) {
                        bookingChooseServiceFragment.getBinding().animatableCategoriesFilterView.collapse(new HideFilterViewAction(bookingChooseServiceFragment));
                    }
                }
                // Returns true for every event, down and move included, so the view's own touch
                // handling never runs for them.
                return true;
            }
            default: {
                TouchState touchState = (TouchState) this.target;
                if (motionEvent.getAction() == 1) {
                    // Taps outside a 300 ms window of the previous one are not repeated taps
                    long elapsed = System.currentTimeMillis() - touchState.lastTapTime;
                    if (elapsed < 0L || elapsed > 300L) {
                        touchState.isDoubleTap = false;
                    }
                    // onTap sees isDoubleTap as computed above; afterwards the flag is set true
                    // and the time recorded. Example: taps at 1000 and 1200 give an elapsed 200
                    // and keep the flag, while a tap at 1400 after one at 1000 gives 400 and
                    // clears it.
                    touchState.onTap();
                    touchState.isDoubleTap = true;
                    touchState.lastTapTime = System.currentTimeMillis();
                }
                // Returns false so the view's own handling still receives the event.
                return false;
            }
        }
    }
}
