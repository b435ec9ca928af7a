/*
 * Suspend body behind SendOutputEffect. Each invoke builds a new copy carrying the same command
 * and the caller's continuation, binds the deps, and runs invokeSuspend immediately. invokeSuspend
 * forwards the command to the parent listener's onCmd and returns Unit.
 */
package app.booking.promo;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode$Effects$SendOutput$1", f = "BookingPromoCode.kt", l = {}, m = "invokeSuspend")
public final class SendOutputEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

   // Left null on the template made by SendOutputEffect; only the copies that invoke creates have
   // it set.
   public BookingPromoCode.Deps deps;
   public final BookingPromoCode.Cmd output;


   public SendOutputEffectLambda(BookingPromoCode.Cmd output, Continuation<? super SendOutputEffectLambda> continuation) {
      super(3, (Continuation) continuation);
      this.output = output;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the listener is reached.
      kotlin.ResultKt.throwOnFailure(result);
      this.deps.getParentListener().onCmd(this.output);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object receiver, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      BookingPromoCode.Deps deps = (BookingPromoCode.Deps) receiver;
      Continuation completion = (Continuation) continuation;
      SendOutputEffectLambda lambda = new SendOutputEffectLambda(this.output, completion);
      lambda.deps = deps;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
