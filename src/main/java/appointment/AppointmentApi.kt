/*
 * Retrofit declarations of four appointment endpoints, each a suspend function whose response is
 * wrapped in Result2. Each path placeholder is filled from the @Path argument of the same name,
 * and include is sent as a query parameter.
 */
package appointment

import app.errors.Result2
import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.appointments.api.AppointmentsResponse
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentApi {
    /**
     * Returns the same response type as getCustomerState, narrowed by the extra brand path
     * segment.
     */
    @GET("customer/{customerId}/brand/{brandId}/state")
    suspend fun getCustomerAppointments(
        @Path("customerId") customerId: String,
        @Path("brandId") brandId: String,
        @Query("include") include: String,
    ): Result2<AppointmentsResponse>

    @GET("appointment/{id}")
    suspend fun getAppointment(
        @Path("id") appointmentId: String,
        @Query("include") include: String,
    ): Result2<AppointmentResponse>

    /**
     * The request object is serialized as the POST body; this is the only endpoint here without a
     * path or query argument.
     */
    @POST("appointment/validate")
    suspend fun validatePromoCode(
        @Body body: ValidatePromoCodeRequest
    ): Result2<ValidatePromoCodeResponse>

    /**
     * Customer-wide state, with no brand segment in the path.
     */
    @GET("customer/{customerId}/state")
    suspend fun getCustomerState(
        @Path("customerId") customerId: String,
        @Query("include") include: String,
    ): Result2<AppointmentsResponse>
}
