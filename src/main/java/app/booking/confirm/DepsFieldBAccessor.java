/*
 * Returns the inputs object held by a BookingConfirm.Deps, through one shared stateless INSTANCE.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DepsFieldBAccessor extends Lambda implements Function1 {

   public static final DepsFieldBAccessor INSTANCE = new DepsFieldBAccessor();


   public DepsFieldBAccessor() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      // A null receiver gets past the cast and is rejected by checkNotNullParameter, and any other
      // type fails the cast.
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      return deps.getInputs();
   }
}
