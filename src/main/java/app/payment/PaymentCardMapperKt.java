/*
 * Maps a payment card response from the network model into the app's PaymentCard, turning the
 * response brand enum into the app brand enum. toPaymentCard reads id, default flag and the card
 * details, and uses toCardType for the brand.
 */
package app.payment;

import com.privovik.common.data.payment.cards.PaymentCard;
import com.privovik.common.data.payment.cards.PaymentCardResponse;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardMapperKt {
    public static final PaymentCard.PaymentBrand toCardType(PaymentCardResponse.Details.CardBrand cardBrand) {
        Intrinsics.checkNotNullParameter(cardBrand, "<this>");
        switch (cardBrand) {
            case VISA: return PaymentCard.PaymentBrand.VISA;
            // Two response spellings of this brand fold into one app value, while AMEX and
            // AMERICAN_EXPRESS on the next lines stay separate.
            case MASTER_CARD:
            case MASTER: return PaymentCard.PaymentBrand.MASTER_CARD;
            case AMEX: return PaymentCard.PaymentBrand.AMEX;
            case AMERICAN_EXPRESS: return PaymentCard.PaymentBrand.AMERICAN_EXPRESS;
            case DISCOVER: return PaymentCard.PaymentBrand.DISCOVER;
            case UNION_PAY: return PaymentCard.PaymentBrand.UNION_PAY;
            case JCB: return PaymentCard.PaymentBrand.JCB;
            case DINERS_CLUB: return PaymentCard.PaymentBrand.DINERS_CLUB;
            case UNKNOWN: return PaymentCard.PaymentBrand.UNKNOWN;
            // Reached only by a response constant with no case above; null cannot reach here
            // because the check before the switch throws first.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static final PaymentCard toPaymentCard(PaymentCardResponse paymentCardResponse) {
        Intrinsics.checkNotNullParameter(paymentCardResponse, "<this>");
        String str = paymentCardResponse.id;
        PaymentCardResponse.Details details = paymentCardResponse.details;
        // Argument order is id, brand, default flag, last four digits, then year before month; a
        // response whose details is null throws NullPointerException on the brand read.
        return new PaymentCard(str, toCardType(details.brand), paymentCardResponse.isDefault, details.last4, details.expYear, details.expMonth);
    }
}
