/*
 * Shared effect whose function is built once, in the constructor, by giving a
 * PayWithGoogleEffectLambda to EffektBuilder along with the main dispatcher. getEffect returns
 * that stored function, which callers run with a BookingConfirm.Deps.
 */
package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.MainCoroutineDispatcher;


public final class PayWithGoogleEffect implements EffectSource<BookingConfirm.Deps, BookingConfirm.Msg> {

   /**
    * One instance is enough because the effect carries no per-call data.
    */
   public static final PayWithGoogleEffect INSTANCE = new PayWithGoogleEffect();
   public final EffectHolder store;


   public PayWithGoogleEffect() {
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      // Unlike NotifyParentEffect, the builder here receives the main dispatcher rather than null.
      this.store = (new EffektBuilder(mainDispatcher)).idle(new PayWithGoogleEffectLambda(null));
   }

   @Override
   public final Function3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.Msg>>, Object> getEffect() {
      return (Function3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.Msg>>, Object>) (Function3) this.store.effect;
   }
}
