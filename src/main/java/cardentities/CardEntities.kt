package cardentities

import com.privovik.common.data.payment.cards.PaymentCard
import payment.storage.PaymentCardEntity

/**
 * The card as a row of the customer's card table.
 */
fun PaymentCard.toCardEntity(customerId: String): PaymentCardEntity =
    PaymentCardEntity(id, customerId, brand, isDefault, last4, expirationMonth, expirationYear)
