/*
 * Declares the Retrofit calls for a code-based sign-in, each returning an RxJava Single or
 * Completable. A client first requests a code through "auth-code", using an email, username or
 * phone body. It then posts the resulting verification token to "code-login" and gets an
 * AuthResponse back. Logout and device-token registration are separate calls that return no body.
 */
package com.privovik.squire.data.network.apis

import com.privovik.squire.data.network.requests.SetDeviceTokenRequest
import com.privovik.squire.data.network.responses.AuthEmailResponse
import com.privovik.squire.data.network.responses.AuthPhoneResponse
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.data.network.responses.AuthUsernameResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Completable
import io.reactivex.Single

interface SignInApi {
    data class EmailRequestCodeRequest(val customerId: String, val email: String)
    /**
     * All three code requests post to the same "auth-code" path. Only the body's fields differ,
     * and each parses the reply into its own response type.
     */
    @POST("auth-code")
    fun requestAuthCodeByMail(@Body body: EmailRequestCodeRequest): Single<AuthEmailResponse>

    data class UsernameRequestCodeRequest(val username: String)

    @POST("auth-code")
    fun requestAuthCodeByUsername(@Body body: UsernameRequestCodeRequest): Single<AuthUsernameResponse>

    data class RequestCodeByPhoneRequest(val customerId: String, val phone: String)

    @POST("auth-code")
    fun requestAuthCodeByPhone(@Body body: RequestCodeByPhoneRequest): Single<AuthPhoneResponse>

    /**
     * The email, phone and lastName fields default to null, so a caller may pass only customerId
     * and the token.
     */
    data class SignInWithPhoneCodeRequest(val customerId: String, val phoneVerificationToken: String, val email: String? = null, val phone: String? = null, val lastName: String? = null)

    @POST("code-login")
    fun signInWithPhoneCode(@Body body: SignInWithPhoneCodeRequest): Single<AuthResponse>

    data class SignInWithEmailCodeRequest(val customerId: String, val emailVerificationToken: String, val email: String? = null, val phone: String? = null, val lastName: String? = null)

    @POST("code-login")
    fun signInWithEmailCode(@Body body: SignInWithEmailCodeRequest): Single<AuthResponse>

    /**
     * The token string goes out as the whole Authorization header value, so any scheme prefix must
     * already be part of it.
     */
    @GET("logout")
    fun logout(@Header("Authorization") token: String): Completable

    @POST("user/device-token")
    fun sendDeviceToken(@Body params: SetDeviceTokenRequest): Completable

}
