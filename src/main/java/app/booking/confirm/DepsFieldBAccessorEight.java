/*
 * Reads the inputs from a BookingConfirm.Deps and returns them. The single INSTANCE holds no state
 * and can be shared.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DepsFieldBAccessorEight extends Lambda implements Function1 {

   public static final DepsFieldBAccessorEight INSTANCE = new DepsFieldBAccessorEight();


   public DepsFieldBAccessorEight() {
      // Arity 1 tells Lambda that invoke takes one argument.
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      return deps.getInputs();
   }
}
