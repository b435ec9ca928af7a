/*
 * Request body for booking an appointment. Only barberId and platform must be given. Every other
 * field has a default, most of them null, while sendNotifications defaults to true and
 * bookedWithAnyBarber and isGooglePay default to false.
 */
package com.privovik.squire.data.network.requests

import java.util.Date

data class NewAppointmentRequest (
    val customerId: String? = null,
    val customer: NewCustomerRequest? = null,
    val barberId: String,
    val appointment_service: List<HashMap<String, String>>? = null,
    val dateTime: Date? = null,
    val tipAmount: Int? = null,
    val paymentToken:String? = null,
    val paymentCardId: String? = null,
    val sendNotifications: Boolean? = true,
    val platform: String,
    val isRecurring: Boolean? = null,
    val recurrEveryNumDays: Int? = null,
    val promoCode: String? = null,
    val forceSave: Boolean? = null,
    val bookedWithAnyBarber: Boolean = false,
    val isGooglePay: Boolean = false,
    val bookNoPay: Boolean? = null,
    val isReservation: Boolean? = null
)
