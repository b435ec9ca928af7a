/*
 * Effect that, when run with a BookingConfirm.Deps, reports a fixed BookingConfirmOutcome to the
 * parent listener of those deps. The constructor wraps the outcome in a NotifyParentEffectLambda
 * and stores the result of the builder's idle call. getEffect hands that stored function to the
 * caller, and each run makes a fresh lambda copy with the deps bound. Equality and hashing depend
 * only on the outcome.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffect implements EffectSource<BookingConfirm.Deps, BookingConfirm.Msg> {

   public final BookingConfirm.BookingConfirmOutcome output;
   public final EffectHolder store;

   public NotifyParentEffect(BookingConfirm.BookingConfirmOutcome output) {
      Intrinsics.checkNotNullParameter(output, "output");
      this.output = output;
      NotifyParentEffectLambda effect = new NotifyParentEffectLambda(output, null);
      // EffektBuilder receives null here, where PayWithGoogleEffect passes the main dispatcher.
      this.store = (new EffektBuilder(null)).idle(effect);
   }

   @Override
   public final kotlin.jvm.functions.Function3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.Msg>>, Object> getEffect() {
      return (kotlin.jvm.functions.Function3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.Msg>>, Object>) (kotlin.jvm.functions.Function3) this.store.effect;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NotifyParentEffect)) {
         return false;
      } else {
         NotifyParentEffect that = (NotifyParentEffect)other;
         if(!Intrinsics.areEqual(this.output, that.output)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // output is final and was checked non-null in the constructor, so this call cannot hit null.
      // Equal outcomes give equal hash codes, as equals requires.
      return this.output.hashCode();
   }

   @Override
   public final String toString() {
      return "NotifyParent(output=" + this.output + ")";
   }
}
