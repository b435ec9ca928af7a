/*
 * Wraps each payment-cards view intent, unchanged, in an AccountEventHandler view event, using one
 * shared stateless instance.
 */
package app.cards.mappers;

import app.account.events.AccountEventHandler;

import app.cards.home.PaymentCardsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardsEventToEffectMapper implements Function1 {
  public static final CardsEventToEffectMapper INSTANCE = new CardsEventToEffectMapper();

  @Override
  public final Object invoke(Object event) {
    // An argument that is not a PaymentIntent fails the cast; null passes the cast and is rejected
    // by the following check.
    PaymentCardsView.PaymentIntent it = (PaymentCardsView.PaymentIntent)event;
    Intrinsics.checkNotNullParameter(it, "event");
    return new AccountEventHandler.Event.ViewEvent(it);
  }
}
