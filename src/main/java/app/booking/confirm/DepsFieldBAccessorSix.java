/*
 * Returns the inputs of a BookingConfirm.Deps passed as the receiver. The one shared INSTANCE has
 * no fields, so one object serves every call.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DepsFieldBAccessorSix extends Lambda implements Function1 {

   public static final DepsFieldBAccessorSix INSTANCE = new DepsFieldBAccessorSix();


   public DepsFieldBAccessorSix() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be a non-null BookingConfirm.Deps; otherwise the cast or the null check
      // throws.
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      return deps.getInputs();
   }
}
