package app.consent.api

import app.errors.Result2
import com.privovik.squire.data.features.consent.api.ConsentNoCustomerRequest
import com.privovik.squire.data.features.consent.api.ConsentUpdateRequest
import com.privovik.squire.data.features.consent.api.ConsentV3Response
import d70.a_2
import d70.f_2
import d70.o_2
import d70.p_2
import d70.s_2

interface ConsentApi {

    /**
     * Only the shop id is in the path, so this creates consent without a customer.
     */
    @o_2("shop/{shopId}/notifications-consent")
    suspend fun createConsent(
        @s_2("shopId") shopId: String?,
        @a_2 request: ConsentNoCustomerRequest
    ): Result2<ConsentV3Response>

    /**
     * Path placeholders are filled from the parameters with matching names.
     */
    @f_2("customer/{customerId}/shop/{shopId}/notifications-consent")
    suspend fun fetchConsent(
        @s_2("shopId") shopId: String?,
        @s_2("customerId") customerId: String?
    ): Result2<ConsentV3Response>

    /**
     * Returns Result2<Unit>, so callers get no consent data back; re-read with fetchConsent if
     * needed.
     */
    @p_2("customer/{customerId}/shop/{shopId}/notifications-consent")
    suspend fun patchConsent(
        @s_2("shopId") shopId: String?,
        @s_2("customerId") customerId: String?,
        @a_2 request: ConsentUpdateRequest
    ): Result2<Unit>
}
