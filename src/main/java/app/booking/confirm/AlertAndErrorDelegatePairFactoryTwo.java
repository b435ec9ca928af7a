/*
 * Turns a BookingConfirm.Deps into a Pair whose first value is its alert event stream and whose
 * second is its error delegate. Callers share the single stateless INSTANCE.
 */
package app.booking.confirm;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AlertAndErrorDelegatePairFactoryTwo extends Lambda implements Function1 {

   public static final AlertAndErrorDelegatePairFactoryTwo INSTANCE = new AlertAndErrorDelegatePairFactoryTwo();


   public AlertAndErrorDelegatePairFactoryTwo() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      // A null receiver passes the cast but is rejected by checkNotNullParameter, and any other
      // type fails the cast itself.
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
      AlertShower.EventStream alertStream = deps.getAlertStream();
      ErrorDelegate errorDelegate = deps.getErrorDelegate();
      return new Pair<>(alertStream, errorDelegate);
   }
}
