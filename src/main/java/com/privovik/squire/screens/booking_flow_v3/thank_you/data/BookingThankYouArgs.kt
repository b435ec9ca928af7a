/*
 * Carries the thank-you screen's input as a parcelable choice between a booked appointment with
 * its payment details and a failure to retrieve it.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you.data

import android.os.Parcelable
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import kotlinx.parcelize.Parcelize

sealed class BookingThankYouArgs : Parcelable {
    @Parcelize
    data class Success(
        val appt: Appointment,
        val paymentMethod: PaymentMethod,
        val isNewCustomer: Boolean
    ) : BookingThankYouArgs() {
        /**
         * A getter alias for appt; it is not a constructor property, so it is not written into the
         * parcel.
         */
        val appointment: Appointment get() = appt
    }
    @Parcelize object ErrorRetrievingAppt : BookingThankYouArgs()
}
