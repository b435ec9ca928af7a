/*
 * Returns the alert event stream held by a BookingConfirm.Deps. The shared INSTANCE has no state.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DepsFieldIAccessor extends Lambda implements Function1 {

   public static final DepsFieldIAccessor INSTANCE = new DepsFieldIAccessor();


   public DepsFieldIAccessor() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      // The cast precedes the null check, so a null receiver is reported by checkNotNullParameter.
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      return deps.getAlertStream();
   }
}
