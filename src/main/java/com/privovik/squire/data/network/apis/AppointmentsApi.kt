/*
 * Retrofit builds the calls from these declarations. Each method sends one HTTP request, with
 * @Path values filled into the URL template and @Query values appended. It returns an Rx Single
 * that emits the decoded body or fails. Lookups answer with ApptByConfirmationResponse, and calls
 * on a single appointment answer with the Appointment itself.
 */
package com.privovik.squire.data.network.apis

import com.privovik.entities.Appointment
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy (Gson, Rx) appointment calls: lookups by confirmation code or customer, and changes to
 * one appointment.
 */
interface AppointmentsApi {
    @GET("appointment/confirmation/{code}")
    fun getFlagshipAppointmentByConfirmationCode(@Path("code") code: String): Single<ApptByConfirmationResponse>

    /**
     * Same path as the call above; only the brandId query parameter differs.
     */
    @GET("appointment/confirmation/{code}")
    fun getBrandedAppointmentByConfirmationCode(@Path("code") code: String, @Query("brandId") brandId: String): Single<ApptByConfirmationResponse>

    @GET("customer/{customerId}/appointments")
    fun getFlagshipAllAppointments(@Path("customerId") customerId: String): Single<ApptByConfirmationResponse>

    /**
     * The brand sits in the path here, not in a query parameter.
     */
    @GET("customer/{customerId}/brand/{brandId}/appointments")
    fun getBrandedAllAppointments(@Path("customerId") customerId: String, @Path("brandId") brandId: String): Single<ApptByConfirmationResponse>

    @GET("appointment/{id}")
    fun getAppointment(@Path("id") appointmentId: String): Single<Appointment>

    /** Reschedule ({dateTime, sendNotifications}), recurrence ({isRecurring, recurrEveryNumDays}) or a promo code ({promoCode}). */
    @PUT("appointment/{id}")
    fun updateAppointment(@Path("id") appointmentId: String, @Body fields: Map<String, @JvmSuppressWildcards Any>): Single<Appointment>

    /** A promo code for an appointment not booked yet; result 1 means it applies. */
    @POST("appointment/validate")
    fun validateAppointment(@Body appointment: AppointmentForValidation): Single<ValidationResult>

    /**
     * Decoded from the validation answer; message can be missing.
     */
    data class ValidationResult(val result: Int, val amount: Int, val message: String?)

    /**
     * Cancelling is a POST to a subpath and answers with an Appointment.
     */
    @POST("appointment/{id}/cancel")
    fun cancelAppointment(@Path("id") appointmentId: String): Single<Appointment>

    /**
     * Removing the promo deletes a subresource and also answers with an Appointment.
     */
    @DELETE("appointment/{id}/promo")
    fun removePromo(@Path("id") appointmentId: String): Single<Appointment>
}
