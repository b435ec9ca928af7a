// Stand-in for the Stripe Android SDK's Stripe client (stripe-android, not served): tokenizes a card locally; nothing is sent or charged.
package com.stripe.android

import android.content.Context
import com.stripe.android.model.Card
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import com.stripe.android.view.CardValidation
import java.util.Date
import java.util.UUID

class Stripe(context: Context, val publishableKey: String) {

    /** Checks the card as the card form does, and makes a one-time token for it. */
    fun createCardTokenSynchronous(cardParams: CardParams): Token {
        require(CardValidation.isValidNumber(cardParams.number)) { "Your card number is incorrect." }
        require(CardValidation.isValidExpiry(cardParams.expMonth, cardParams.expYear)) { "Your card's expiration date is incorrect." }
        require(CardValidation.isValidCvc(cardParams.cvc.orEmpty(), cardParams.brand)) { "Your card's security code is incorrect." }
        val cardId = "card_" + UUID.randomUUID().toString().replace("-", "").take(24)
        return Token(
            id = "tok_" + UUID.randomUUID().toString().replace("-", "").take(24),
            type = Token.Type.Card,
            created = Date(),
            livemode = false,
            used = false,
            card = Card(cardId, cardParams.brand, cardParams.last4, cardParams.expMonth, cardParams.expYear, cardParams.postalCode),
        ).also { issued[it.id] = it.card!! }
    }

    companion object {
        /** The cards behind the tokens made, as Stripe's side keeps them for the server that is handed a token. */
        val issued = java.util.concurrent.ConcurrentHashMap<String, Card>()
    }
}

suspend fun Stripe.createCardToken(
    cardParams: CardParams,
    idempotencyKey: String? = null,
    stripeAccountId: String? = null,
): Token = createCardTokenSynchronous(cardParams)
