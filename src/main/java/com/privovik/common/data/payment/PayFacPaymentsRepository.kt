/*
 * Turns Stripe CardParams into a server-side card token. It converts the params to StripeCardInfo,
 * wraps the card fields in a TokenRequest of type "card" and calls TokenService. A success keeps
 * only the token string; a failure passes its error through unchanged.
 */
package com.privovik.common.data.payment

import com.privovik.common.data.payment.payfac.TokenRequest
import com.stripe.android.model.CardParams
import app.errors.Result2
import javax.inject.Inject
import app.payment.toStripeCardInfo
import tokens.TokenService

/**
 * Implementation of repository that can work with payment provider
 * to perform server interaction, related to payment.
 */
class PayFacPaymentsRepository @Inject constructor(
    private val api: TokenService,
) {

    suspend fun createCardToken(params: CardParams): Result2<String> {
        val cardInfo = params.toStripeCardInfo()
        // Expiry year and month are sent as strings, year first. The postal code may be null.
        val request = TokenRequest(
            "card",
            TokenRequest.CardData(
                cardInfo.number,
                cardInfo.expYear.toString(),
                cardInfo.expMonth.toString(),
                cardInfo.cvc,
                cardInfo.postalCode,
            )
        )
        return when (val response = api.createToken(request)) {
            is Result2.Success -> Result2.Success(response.value.token)
            is Result2.Failure -> Result2.Failure(response.error)
        }
    }
}
