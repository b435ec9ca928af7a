/*
 * Builds the payment cards screen model from the cards feature state. Each card becomes a list
 * item with a brand icon, a masked number and a selected flag, in the state's order. The state's
 * loading flag is passed through unchanged.
 */
package app.cards.mappers;

import com.privovik.SquireHobokenHair.R;
import com.privovik.entities.Details;
import com.privovik.entities.PaymentCard;
import com.privovik.entities.PaymentType;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import payment.ui.PaymentCardAdapter;

import app.cards.home.PaymentCardsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardsStateToViewStateMapper implements Function1 {
  public static final CardsStateToViewStateMapper INSTANCE = new CardsStateToViewStateMapper();

  @Override
  public final Object invoke(Object state_) {
    CardsFeature.State state = (CardsFeature.State)state_;
    Intrinsics.checkNotNullParameter(state, "state");
    Iterable cardList = (Iterable)state.cards;
    // Uses the card count as capacity when cards is a Collection, so the list never regrows; any
    // other iterable starts at capacity 10.
    Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(cardList, 10)));
    Iterator iterator = cardList.iterator();

    while(iterator.hasNext()) {
      Object item = iterator.next();
      PaymentCard card = (PaymentCard)item;
      // The generic card icon is the fallback for missing details and for UNKNOWN and PUBLIC_PAID.
      int brandRes = R.drawable.ic_payment_card;
      Details details = card.getDetails();
      if (details != null) {
        PaymentType brand = details.getPaymentType();
        // A null payment type makes this switch throw NullPointerException; any constant not
        // listed reaches default and throws NoWhenBranchMatchedException.
        switch(brand) {
        case GOOGLE_PAY:
          brandRes = R.drawable.ic_google_pay_gray;
          break;
        case APPLE_PAY:
          brandRes = R.drawable.ic_payment_apple_pay;
          break;
        case VISA:
          brandRes = R.drawable.ic_payment_brand_visa;
          break;
        case MASTER_CARD:
          brandRes = R.drawable.ic_payment_brand_mastercard;
          break;
        case AMERICAN_EXPRESS:
          brandRes = R.drawable.ic_payment_brand_amex;
          break;
        case DINERS:
          brandRes = R.drawable.ic_payment_brand_diners_club;
          break;
        case DISCOVER:
          brandRes = R.drawable.ic_payment_brand_discover;
          break;
        case UNKNOWN:
        case PUBLIC_PAID:
          break;
        default:
          throw new NoWhenBranchMatchedException();
        }
      }

      details = card.getDetails();
      String last4 = details != null ? details.getLast4() : null;
      String cardNumber = com.stripe.android.uicore.elements.a_2.g("•••• ", last4);
      // Selection compares with equals against state.selected, so an equal but separate card
      // object also counts as selected; a null selected marks no card.
      boolean isSelected = Intrinsics.areEqual(state.selected, card);
      destination.add(new PaymentCardAdapter.PaymentItem(brandRes, cardNumber, card, false, null, null, isSelected));
    }

    List cards = (List)destination;
    boolean isLoading = state.loading;
    return new PaymentCardsView.ViewModel(cards, isLoading);
  }
}
