/*
 * Builds a StripeCardInfo from the raw entries of typeDataParams, casting each one to its expected
 * type. The brand is matched to a PaymentBrand label ignoring case, and falls back to UNKNOWN when
 * no label matches.
 */
package app.payment

import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.common.data.payment.cards.StripeCardParamException
import com.stripe.android.model.CardParams

/**
 * Maps [CardParams] to [StripeCardInfo].
 */
@Throws(StripeCardParamException::class)
fun CardParams.toStripeCardInfo(): StripeCardInfo {

    try {
        return StripeCardInfo(
            typeDataParams["number"] as String,
            typeDataParams["exp_month"] as Int,
            typeDataParams["exp_year"] as Int,
            typeDataParams["cvc"] as String,
            typeDataParams["address_zip"] as String?,
            PaymentCard.PaymentBrand.values().firstOrNull { brand.displayName.equals(it.label, ignoreCase = true) } ?: PaymentCard.PaymentBrand.UNKNOWN
        )
    } catch (e: Exception) {
        // Any failed cast lands here with this same message, for example a missing number, month,
        // year or CVC.
        throw StripeCardParamException("Stripe CardParams is missing some info")
    }
}
