/*
 * Accepts a CardsFeature2 route and always returns null, so every route maps to nothing; the cast
 * and null check still reject wrong or missing input.
 */
package app.cards.mappers;

import app.cards.home.CardsFeature2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardPaymentEventFunction implements Function1 {
  public static final DiscardPaymentEventFunction INSTANCE = new DiscardPaymentEventFunction();

  @Override
  public final Object invoke(Object event) {
    Intrinsics.checkNotNullParameter((CardsFeature2.Route)event, "event");
    return null;
  }
}
