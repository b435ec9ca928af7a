/*
 * Declares the Retrofit endpoints for notification consent tied to a shop. One creates consent
 * with no customer in the path, one reads it for a customer and shop, and one patches it. Each
 * call suspends and wraps its outcome in Result2.
 */
package app.consent.api

import app.errors.Result2
import com.privovik.squire.data.features.consent.api.ConsentNoCustomerRequest
import com.privovik.squire.data.features.consent.api.ConsentUpdateRequest
import com.privovik.squire.data.features.consent.api.ConsentV3Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ConsentApi {

    /**
     * Retrofit rejects a null value for a path parameter, so callers must pass real ids even
     * though the parameters are nullable.
     */
    @POST("shop/{shopId}/notifications-consent")
    suspend fun createConsent(
        @Path("shopId") shopId: String?,
        @Body request: ConsentNoCustomerRequest
    ): Result2<ConsentV3Response>

    @GET("customer/{customerId}/shop/{shopId}/notifications-consent")
    suspend fun fetchConsent(
        @Path("shopId") shopId: String?,
        @Path("customerId") customerId: String?
    ): Result2<ConsentV3Response>

    /**
     * This uses the same path as fetchConsent, but success carries Unit, so a caller that needs
     * the updated consent has to fetch it again.
     */
    @PATCH("customer/{customerId}/shop/{shopId}/notifications-consent")
    suspend fun updateConsent(
        @Path("shopId") shopId: String?,
        @Path("customerId") customerId: String?,
        @Body request: ConsentUpdateRequest
    ): Result2<Unit>
}
