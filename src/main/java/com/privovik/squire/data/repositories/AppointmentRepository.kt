/*
 * Fetches appointments, cancels them and removes promos through AppointmentsApi. Lookups by
 * confirmation code and full appointment lists call either the flagship or the branded endpoint,
 * depending on whether BrandInfoProvider returns an empty brand id. When no customer id is passed,
 * full lists fall back to the current customer from CustomerRepository.
 */
package com.privovik.squire.data.repositories

import com.privovik.entities.Appointment
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import io.reactivex.Single
import javax.inject.Inject

class AppointmentRepository @Inject constructor(
        val api: AppointmentsApi,
        private val customerRepository: CustomerRepository,
        private val brandInfoProvider: BrandInfoProvider
) {

    fun getApptByConfirmationCode(confirmationCode: String): Single<ApptByConfirmationResponse> {
        val brandId = brandInfoProvider.getBrandId()

        // An empty brand id selects the flagship endpoint; any other value is passed on to the
        // branded one.
        return if (brandId.isEmpty()) {
            api.getFlagshipAppointmentByConfirmationCode(confirmationCode)
        } else {
            api.getBrandedAppointmentByConfirmationCode(confirmationCode, brandId)
        }
    }

    fun getAllAppointments(customerId: String?): Single<ApptByConfirmationResponse> {
        // An explicit id wins; with null and no stored customer, id ends up null.
        val id = customerId ?: customerRepository.getCurrentCustomer()?.id
        // Blank ids are rejected too, and the failure is returned as an error Single, so
        // subscribers get it through onError and nothing is thrown at call time.
        if (id.isNullOrBlank()) {
            return Single.error(IllegalStateException("We need to have a customer with id to make this request"))
        }

        val brandId = brandInfoProvider.getBrandId()
        return if (brandId.isEmpty()) {
            api.getFlagshipAllAppointments(id)
        } else {
            api.getBrandedAllAppointments(id, brandId)
        }
    }

    /**
     * These three calls go straight to the API, with no brand choice.
     */
    fun getAppointment(appointmentId: String): Single<Appointment> = api.getAppointment(appointmentId)

    fun cancelAppointment(appointmentId: String): Single<Appointment> = api.cancelAppointment(appointmentId)

    fun removePromo(appointmentId: String): Single<Appointment> = api.removePromo(appointmentId)

    /** The Firebase sign-in token a looked-up booking's customer is linked with: that sign-in service is not run here, so none is given. */
    val customFirebaseToken: String? = null
}
