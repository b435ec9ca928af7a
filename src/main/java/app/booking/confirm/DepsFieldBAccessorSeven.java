/*
 * Function of one BookingConfirm.Deps that hands back whatever getInputs returns. INSTANCE is the
 * shared, stateless object to pass around.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DepsFieldBAccessorSeven extends Lambda implements Function1 {

   public static final DepsFieldBAccessorSeven INSTANCE = new DepsFieldBAccessorSeven();


   public DepsFieldBAccessorSeven() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      // This method does no further work on the getter's result.
      return deps.getInputs();
   }
}
