package appointment

import app.errors.Result2
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.appointments.api.AppointmentsResponse
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeResponse
import d70.a_2
import d70.f_2
import d70.o_2
import d70.s_2
import d70.t_2

/**
 * Every call returns a Result2 wrapper around its response.
 */
interface AppointmentApi {
    /**
     * Same response type as getCustomerState, but narrowed by a brandId path segment.
     */
    @f_2("customer/{customerId}/brand/{brandId}/state")
    suspend fun getCustomerAppointments(
        @s_2("customerId") customerId: String,
        @s_2("brandId") brandId: String,
        @t_2("include") include: String,
    ): Result2<AppointmentsResponse>

    @f_2("appointment/{id}")
    suspend fun getAppointment(
        @s_2("id") appointmentId: String,
        @t_2("include") include: String,
    ): Result2<AppointmentResponse>

    /**
     * Unlike the lookups, this sends its input as a request body, not as path or query values.
     */
    @o_2("appointment/validate")
    suspend fun validatePromoCode(
        @a_2 body: ValidatePromoCodeRequest
    ): Result2<ValidatePromoCodeResponse>

    @f_2("customer/{customerId}/state")
    suspend fun getCustomerState(
        @s_2("customerId") customerId: String,
        @t_2("include") include: String,
    ): Result2<AppointmentsResponse>
}
