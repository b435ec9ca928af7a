/*
 * Exception carrying an optional message about card parameters.
 */
package com.privovik.common.data.payment.cards

class StripeCardParamException(
    override val message: String? = null
) : Exception()
