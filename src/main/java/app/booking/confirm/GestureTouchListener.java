/*
 * Adapts a touch handler to View.OnTouchListener and uses kind to choose how each touch is
 * handled. Kind 0 passes the event to a GestureListener and returns its answer. Every other kind
 * casts the target to a BiFunction, calls it with the view and the event, and returns its Boolean
 * result.
 */
package app.booking.confirm;

import android.view.MotionEvent;
import android.view.View;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;

import gestures.GestureListener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class GestureTouchListener implements View.OnTouchListener {

   /**
    * Selects the branch taken in onTouch and is fixed at construction.
    */
   public final int kind;
   public final Object target;


   public GestureTouchListener(GestureListener gestureListener, int kind) {
      this.kind = kind;
      this.target = gestureListener;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // Kind 0 forwards to the gesture listener; any other kind calls the wrapped touch handler.
      switch(this.kind) {
      case 0: {
         GestureListener gestureListener = (GestureListener) this.target;
         BookingConfirmFragment.Companion companion = BookingConfirmFragment.Companion;
         Intrinsics.checkNotNullParameter(gestureListener, "$gestureListener");
         return gestureListener.onTouchEvent(event);
      }
      default: {
         BiFunction handler = (BiFunction) this.target;
         Intrinsics.checkNotNullParameter(handler, "$tmp0");
         try {
            return (Boolean) handler.apply(v, event);
         } catch (Exception e) {
            // BiFunction.apply declares checked exceptions, which onTouch cannot declare, so any
            // failure is rethrown wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
         }
      }
      }
   }
}
