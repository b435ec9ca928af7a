/*
 * A payment entry given either as a promo code or as a gift card string.
 */
package appointments2

sealed class PaymentInput {
    data class PromoCode(val promoCode: String) : PaymentInput()
    data class GiftCard(val giftCard: String) : PaymentInput()
}
