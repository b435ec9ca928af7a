/*
 * Suspend function body behind NotifyParentEffect. invoke copies the lambda with the caller's
 * continuation, binds the deps receiver, and runs invokeSuspend at once. invokeSuspend then passes
 * the stored outcome to the parent listener's onOutput and returns Unit.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm$Effects$NotifyParent$1", f = "BookingConfirm.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

   // Stays null until invoke sets it on a fresh copy; calling invokeSuspend on an instance without
   // deps throws NullPointerException.
   public BookingConfirm.Deps deps;
   public final BookingConfirm.BookingConfirmOutcome output;


   public NotifyParentEffectLambda(BookingConfirm.BookingConfirmOutcome output, Continuation<? super NotifyParentEffectLambda> continuation) {
      super(3, (Continuation) continuation);
      this.output = output;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, before any listener is called.
      kotlin.ResultKt.throwOnFailure(result);
      this.deps.getParentListener().onOutput(this.output);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object receiver, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      BookingConfirm.Deps deps = (BookingConfirm.Deps) receiver;
      Continuation completion = (Continuation) continuation;
      NotifyParentEffectLambda lambda = new NotifyParentEffectLambda(this.output, completion);
      lambda.deps = deps;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
