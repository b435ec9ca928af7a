package app.cards.mappers;

import app.account.events.AccountEventHandler;

import app.cards.home.PaymentCardsView;

import vy.Function1;

import wy.Intrinsics;

/**
 * Forwards every PaymentIntent unchanged, wrapped in AccountEventHandler.Event.ViewEvent.
 */
public final class CardsEventToEffectMapper implements Function1 {
  public static final CardsEventToEffectMapper INSTANCE = new CardsEventToEffectMapper();

  @Override
  public final Object invoke(Object event) {
    PaymentCardsView.PaymentIntent it = (PaymentCardsView.PaymentIntent)event;
    Intrinsics.f(it, "event");
    return new AccountEventHandler.Event.ViewEvent(it);
  }
}
