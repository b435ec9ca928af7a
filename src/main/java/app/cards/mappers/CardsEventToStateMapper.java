/*
 * Turns a payment-cards view intent into the cards feature wish it asks for, or into null when the
 * intent calls for no wish.
 */
package app.cards.mappers;

import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import kotlin.NoWhenBranchMatchedException;

import app.cards.home.PaymentCardsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardsEventToStateMapper implements Function1 {
  public static final CardsEventToStateMapper INSTANCE = new CardsEventToStateMapper();

  @Override
  public final Object invoke(Object event) {
    PaymentCardsView.PaymentIntent it = (PaymentCardsView.PaymentIntent)event;
    Intrinsics.checkNotNullParameter(it, "event");
    CardsFeature.Wish wish;
    // Example: selecting a card gives SelectDefaultCard with that card, and deleting a card gives
    // DeleteCard with it.
    if (it instanceof PaymentCardsView.PaymentIntent.PaymentSelected) {
      wish = new CardsFeature.Wish.SelectDefaultCard(((PaymentCardsView.PaymentIntent.PaymentSelected)it).paymentCard);
    } else if (it instanceof PaymentCardsView.PaymentIntent.DeleteCard) {
      wish = new CardsFeature.Wish.DeleteCard(((PaymentCardsView.PaymentIntent.DeleteCard)it).card);
    } else if (it instanceof PaymentCardsView.PaymentIntent.Dismiss) {
      // Dismiss yields null, whereas Back below yields the feature's Dismiss wish; the names cross
      // over, so keep the two apart.
      wish = null;
    } else {
      if (!(it instanceof PaymentCardsView.PaymentIntent.Back)) {
         // Any other PaymentIntent subtype ends up here and throws, so a new intent type needs its
         // own branch.
         throw new NoWhenBranchMatchedException();
      }

      wish = CardsFeature.Wish.Dismiss.INSTANCE;
    }

    return wish;
  }
}
