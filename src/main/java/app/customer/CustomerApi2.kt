/*
 * Declares Retrofit endpoints for a customer's profile, contact-detail changes and payment cards
 * as suspend functions, each declared to return its body wrapped in Result2. Phone and email each
 * have a change call under the customer's path and a separate verify call whose path carries no
 * customer id. Two updates share one PUT path and differ only in their request body.
 */
package app.customer

import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.customers.api.ChangeEmailWithVerificationRequest
import com.privovik.squire.data.features.customers.api.ChangePhoneWithVerificationRequest
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.customers.api.NewPaymentCardRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequiredInformationRequest
import com.privovik.squire.data.features.customers.api.VerifyEmailChangeRequest
import com.privovik.squire.data.features.customers.api.VerifyPhoneChangeRequest
import app.errors.Result2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi2 {
    /**
     * projection is sent as the include query parameter; updateCustomer below uses the same path
     * and query with a different body type.
     */
    @PUT("customer/{customerId}")
    suspend fun updateCustomerRequiredInformation(
        @Path("customerId") customerId: String,
        @Body updateRequest: UpdateCustomerRequiredInformationRequest,
        @Query("include") projection: String
    ): Result2<CustomerResponse>

    /**
     * The path has no customer id, so the customer can only be identified through the request
     * body.
     */
    @POST("customer/verify-phone")
    suspend fun verifyPhoneChange(
        @Body request: VerifyPhoneChangeRequest
    ): Result2<CustomerResponse>

    @PUT("customer/{customerId}")
    suspend fun updateCustomer(
        @Path("customerId") customerId: String,
        @Body updateRequest: UpdateCustomerRequest,
        @Query("include") projection: String
    ): Result2<CustomerResponse>

    @POST("customer/verify-email")
    suspend fun verifyEmailChange(
        @Body request: VerifyEmailChangeRequest
    ): Result2<CustomerResponse>

    /**
     * The customer id goes in the path, while the new phone details go in the body.
     */
    @POST("customer/{customerId}/change-phone")
    suspend fun changePhone(
        @Path("customerId") customerId: String,
        @Body request: ChangePhoneWithVerificationRequest
    ): Result2<CustomerResponse>

    @POST("customer/{customerId}/change-email")
    suspend fun changeEmail(
        @Path("customerId") customerId: String,
        @Body request: ChangeEmailWithVerificationRequest
    ): Result2<CustomerResponse>

    /**
     * The trailing slash is part of the path, and the same path serves the POST below.
     */
    @GET("customer/{customerId}/payment-card/")
    suspend fun getPaymentCards(
        @Path("customerId") customerId: String
    ): Result2<List<PaymentCardResponse>>

    /**
     * Returns only the created card, not the updated list.
     */
    @POST("customer/{customerId}/payment-card/")
    suspend fun addPaymentCard(
        @Path("customerId") customerId: String,
        @Body newCard: NewPaymentCardRequest
    ): Result2<PaymentCardResponse>
}
