package app.booking.confirm;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import functions.SuspendFunction3;

import scheduling.DispatcherCache;


/**
 * This effect carries no output, so the single INSTANCE serves every use.
 */
public final class PayWithGoogleEffect implements EffectSource<BookingConfirm.Deps, BookingConfirm.ConfirmAction> {

   public static final PayWithGoogleEffect INSTANCE = new PayWithGoogleEffect();
   public final EffectHolder store;


   public PayWithGoogleEffect() {
      DispatcherCache defaultDispatcher = Dispatchers.Default;
      CoroutineDispatcher mainDispatcher = Dispatchers.dispatcher;
      // Built with the main dispatcher, unlike the other effects here, which take the builder's
      // defaults.
      this.store = (new EffektBuilder(mainDispatcher)).idle(new PayWithGoogleEffectLambda(null));
   }

   @Override
   public final SuspendFunction3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.ConfirmAction>>, Object> getEffect() {
      return (SuspendFunction3<CoroutineScope, BookingConfirm.Deps, Continuation<? super Flow<? extends BookingConfirm.ConfirmAction>>, Object>) (SuspendFunction3) this.store.effect;
   }
}
