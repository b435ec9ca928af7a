/*
 * Maps a server payment card response to the app's PaymentCard, passing the id, default flag, last
 * four digits and expiry through unchanged.
 */
package paymentmapping

import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.PaymentCard.PaymentBrand
import com.privovik.common.data.payment.cards.PaymentCardResponse

/**
 * The card the server holds, as the app shows it.
 */
fun PaymentCardResponse.toPaymentCard(): PaymentCard = PaymentCard(
    id,
    when (val brand = details.brand) {
        // MASTER needs its own case because its name differs from MASTER_CARD. Any other brand
        // matches the enum constant with the identical name, and one with no match becomes
        // UNKNOWN.
        PaymentCardResponse.Details.CardBrand.MASTER -> PaymentBrand.MASTER_CARD
        else -> PaymentBrand.values().firstOrNull { it.name == brand.name } ?: PaymentBrand.UNKNOWN
    },
    isDefault,
    details.last4,
    details.expirationMonth,
    details.expirationYear
)
