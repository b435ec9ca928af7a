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

    suspend fun getAppointment(appointmentId: String): Result2<Appointment.Booked> =
        when (val result = api.getAppointment(appointmentId, INCLUDE)) {
            is Result2.Success -> Result2.Success(result.value.toAppointment())
            is Result2.Failure -> Result2.Failure(result.error)
        }

    /**
     * The customer's upcoming appointments, soonest first, then the past ones, latest first.
     */
    suspend fun getAppointments(customerId: String): Result2<List<Appointment.Booked>> =
        when (val result = api.getCustomerState(customerId, INCLUDE)) {
            is Result2.Success -> Result2.Success((result.value.upcomingAppointments.orEmpty() + result.value.pastAppointments.orEmpty()).map { it.toAppointment() })
            is Result2.Failure -> Result2.Failure(result.error)
        }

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

    companion object {
        const val INCLUDE = "shop,barber,customer,appointment_service,payment"
    }
}
