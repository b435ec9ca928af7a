/*
 * Declares a suspending Retrofit call that posts a waiting-list request body and returns the
 * appointment response wrapped in ApiResult.
 */
package app.waitinglist

import app.errors.Result2 as ApiResult
import com.privovik.squire.data.features.appointments.waiting_lists.api.AddToWaitingListRequest
import com.privovik.squire.data.features.appointments.waiting_lists.api.WaitingListAppointmentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface WaitingListApi {
    @POST("/v1/customer/waiting-list")
    suspend fun addToWaitingList(@Body body: AddToWaitingListRequest): ApiResult<WaitingListAppointmentResponse>
}
