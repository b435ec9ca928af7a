package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable
import com.privovik.common.data.payment.cards.PaymentCard as SavedCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import kotlinx.parcelize.Parcelize

/** How the booking is paid: a saved card, a new card's token, Google Pay, or in person at the shop. */
sealed class PaymentMethod : Parcelable {
    /** The id a payment method row is shown and picked by. */
    val id: String
        get() = when (this) {
            is PaymentCard -> card.id
            is StripeCard -> token
            is GooglePay -> "GOOGLE_PAY"
            is PayInPerson -> "PAY_IN_PERSON"
        }

    @Parcelize
    data class PaymentCard(val card: SavedCard) : PaymentMethod() {
        val cardId: String get() = card.id
    }

    @Parcelize
    data class StripeCard(val token: String, val cardInfo: StripeCardInfo) : PaymentMethod()

    @Parcelize
    data class GooglePay(val token: String) : PaymentMethod()

    /** Paid at the shop; a card may be kept on file for the reservation. */
    @Parcelize
    data class PayInPerson(val cardOnFile: CardOnFile?) : PaymentMethod() {
        val cardId: String? get() = (cardOnFile as? CardOnFile.SquireCardOnFile)?.squireCard?.cardId

        sealed class CardOnFile : Parcelable {
            /** The card kept on file, as a payment method. */
            fun paymentMethod(): PaymentMethod = when (this) {
                is SquireCardOnFile -> squireCard
                is StripeCardOnFile -> stripeCard
            }

            @Parcelize
            data class SquireCardOnFile(val squireCard: PaymentCard) : CardOnFile()

            @Parcelize
            data class StripeCardOnFile(val stripeCard: StripeCard) : CardOnFile()
        }
    }
}
