package com.privovik.squire.data.features.appointments

import app.errors.Result2
import appointment.AppointmentApi
import appointments2.PaymentInput
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.shops.Shop
import javax.inject.Inject

/**
 * The customer's appointments on the v3 API.
 */
class AppointmentsRepository @Inject constructor(val api: AppointmentApi) {

    /**
     * A valid code comes back as the payment it stands for: a promo code or a gift card.
     */
    suspend fun validatePromoCode(shop: Shop?, validatePromoCodeRequest: ValidatePromoCodeRequest): Result2<PaymentInput> =
        when (val result = api.validatePromoCode(validatePromoCodeRequest)) {
            is Result2.Success -> Result2.Success(
                if (result.value.isGiftCard) PaymentInput.GiftCard(result.value.code) else PaymentInput.PromoCode(result.value.code)
            )
            is Result2.Failure -> Result2.Failure(result.error)
        }
}
