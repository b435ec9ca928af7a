/*
 * Body of the PayWithGoogleEffect function. invoke creates a fresh copy bound to the caller's
 * continuation and deps, then runs invokeSuspend straight away. invokeSuspend reads the
 * GooglePayService from the deps. It passes the service's current activity watcher, together with
 * a LoadPaymentDataAction wrapping that service, to ActivityTracker.withActivity, then returns
 * Unit.
 */
package app.booking.confirm;

import com.privovik.squire.data.GooglePayService;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import activitytracking.ActivityTracker;

import app.appointment.LoadPaymentDataAction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm$Effects$PayWithGoogle$1", f = "BookingConfirm.kt", l = {}, m = "invokeSuspend")
public final class PayWithGoogleEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {

   // Set only by invoke on the copy it makes; the template instance held by PayWithGoogleEffect
   // keeps it null.
   public BookingConfirm.Deps deps;


   public PayWithGoogleEffectLambda(Continuation<? super PayWithGoogleEffectLambda> continuation) {
      super(3, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, so the service is never touched when the result
      // is a failure.
      ResultKt.throwOnFailure(result);
      GooglePayService it = this.deps.getGooglePayService();
      ActivityTracker.withActivity(it.getCurrentActivityWatcher(), new LoadPaymentDataAction(it));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object receiver, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Continuation completion = (Continuation) continuation;
      PayWithGoogleEffectLambda lambda = new PayWithGoogleEffectLambda(completion);
      lambda.deps = deps;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
