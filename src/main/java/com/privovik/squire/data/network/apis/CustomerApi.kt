/*
 * Retrofit turns each declaration into one HTTP request against the base URL, with ids filled into
 * the path. Calls that return data give an Rx Single, and deletions give a Completable that only
 * signals success or failure. Several calls take a plain map as body, so the caller chooses the
 * JSON keys rather than a fixed type.
 */
package com.privovik.squire.data.network.apis

import com.privovik.entities.Customer
import com.privovik.entities.PaymentCard
import com.privovik.squire.data.network.requests.SignupRequest
import com.privovik.squire.data.network.requests.UpdateNameRequest
import com.privovik.squire.data.network.requests.UpdateNotificationsRequest
import com.privovik.squire.data.network.responses.SignupResponse
import com.privovik.squire.data.network.responses.UserResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy (Gson, Rx) customer calls: profile, avatar, notifications, cards, email and phone
 * changes, and sign-up with a password.
 */
interface CustomerApi {
    /**
     * The Authorization header is passed per call here; Retrofit leaves the header out when the
     * value is null.
     */
    @GET("customer")
    fun getCustomer(@Header("Authorization") authorization: String?): Single<Customer>

    @GET("user")
    fun getCurrentUser(): Single<UserResponse>

    @POST("signup")
    fun signUp(@Body request: SignupRequest): Single<SignupResponse>

    @PUT("customer/{customerId}")
    fun updateCustomerName(@Path("customerId") customerId: String, @Body request: UpdateNameRequest): Single<Customer>

    @Multipart
    @POST("customer/{customerId}/avatar")
    fun updateCustomerAvatar(@Path("customerId") customerId: String, @Part photo: MultipartBody.Part): Single<Customer>

    @DELETE("customer/{customerId}/avatar/{avatarId}")
    fun deleteCustomerAvatar(@Path("customerId") customerId: String, @Path("avatarId") avatarId: String): Completable

    @PUT("customer/{customerId}/notifications")
    fun updateCustomerNotifications(@Path("customerId") customerId: String, @Body request: UpdateNotificationsRequest): Single<Customer>

    /**
     * The list and add paths end in a slash, unlike the delete and update paths below.
     */
    @GET("customer/{customerId}/payment-card/")
    fun getAllPaymentCards(@Path("customerId") customerId: String): Single<List<PaymentCard>>

    @POST("customer/{customerId}/payment-card/")
    fun addPaymentCard(@Path("customerId") customerId: String, @Body fields: Map<String, @JvmSuppressWildcards Any>): Single<PaymentCard>

    @DELETE("customer/{customerId}/payment-card/{cardId}")
    fun deletePaymentCard(@Path("customerId") customerId: String, @Path("cardId") cardId: String): Completable

    @PUT("customer/{customerId}/payment-card/{cardId}")
    fun updatePaymentCard(
        @Path("customerId") customerId: String,
        @Path("cardId") cardId: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any>
    ): Single<PaymentCard>

    @POST("customer/{customerId}/change-email")
    fun changeEmail(@Path("customerId") customerId: String, @Body fields: Map<String, String>): Single<Customer>

    /**
     * Unlike the change calls, the verify paths name no customer.
     */
    @POST("customer/verify-email")
    fun verifyEmailCode(@Body fields: Map<String, String>): Single<Customer>

    /**
     * channel is an optional query parameter, dropped from the URL when null.
     */
    @POST("customer/{customerId}/change-phone")
    fun changePhone(@Path("customerId") customerId: String, @Body fields: Map<String, String>, @Query("channel") channel: String?): Single<Customer>

    @POST("customer/verify-phone")
    fun verifyPhoneCode(@Body fields: Map<String, String>): Single<Customer>

    /**
     * Changing the password names no customer in the path either.
     */
    @PUT("customer/password")
    fun changePassword(@Body fields: Map<String, String>): Single<Customer>

    /** Signs in with a Google account's id token ({"idToken": ...}): the customer with its email, or a new one. */
    @POST("google-login")
    fun googleLogin(@Body fields: Map<String, String>): Single<com.privovik.squire.data.network.responses.AuthResponse>
}
