/*
 * Creates card tokens, sending each request to the PayFac repository or to Stripe based on a flag
 * that subclasses supply.
 */
package payment

import app.errors.Result2
import com.privovik.common.data.payment.PayFacPaymentsRepository
import com.stripe.android.Stripe
import com.stripe.android.createCardToken
import com.stripe.android.model.CardParams

abstract class BasePaymentsRepository(
    private val payFacRepository: PayFacPaymentsRepository,
    private val stripe: Stripe,
) {

    /**
     * Any Throwable from the Stripe call is returned as a Failure; on success only the token id is
     * kept.
     */
    private suspend fun createCardTokenStripe(params: CardParams): Result2<String> = try {
        Result2.Success(stripe.createCardToken(params).id)
    } catch (e: Throwable) {
        Result2.Failure(e)
    }

    /**
     * Creates a card token using PayFac or Stripe
     */
    suspend fun createCardToken(params: CardParams): Result2<String> {
        // The flag is read on every call, so a change applies to the next token request.
        return if (isPayFacEnabled()) {
            payFacRepository.createCardToken(params)
        } else {
            createCardTokenStripe(params)
        }
    }

    abstract fun isPayFacEnabled(): Boolean
}
