/*
 * Effect that, when run with BookingPromoCode.Deps, sends a fixed BookingPromoCode.Cmd to the
 * parent listener of those deps. The constructor wraps the command in a SendOutputEffectLambda,
 * passes it to EffektBuilder.idle and keeps the result. getEffect returns that stored function.
 * Two instances are equal exactly when their commands are equal.
 */
package app.booking.promo;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SendOutputEffect implements EffectSource<BookingPromoCode.Deps, BookingPromoCode.Msg> {

   public final BookingPromoCode.Cmd output;
   public final EffectHolder store;

   public SendOutputEffect(BookingPromoCode.Cmd output) {
      Intrinsics.checkNotNullParameter(output, "output");
      this.output = output;
      SendOutputEffectLambda effect = new SendOutputEffectLambda(output, null);
      // The builder receives null here, where PayWithGoogleEffect supplies the main dispatcher.
      this.store = (new EffektBuilder(null)).idle(effect);
   }

   @Override
   public final kotlin.jvm.functions.Function3<CoroutineScope, BookingPromoCode.Deps, Continuation<? super Flow<? extends BookingPromoCode.Msg>>, Object> getEffect() {
      return (kotlin.jvm.functions.Function3<CoroutineScope, BookingPromoCode.Deps, Continuation<? super Flow<? extends BookingPromoCode.Msg>>, Object>) (kotlin.jvm.functions.Function3) this.store.effect;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SendOutputEffect)) {
         return false;
      } else {
         SendOutputEffect that = (SendOutputEffect)other;
         if(!Intrinsics.areEqual(this.output, that.output)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // output was checked non-null in the constructor, so hashing it cannot throw. Equal commands
      // hash alike, as equals requires.
      return this.output.hashCode();
   }

   @Override
   public final String toString() {
      return "SendOutput(output=" + this.output + ")";
   }
}
