package com.privovik.squire.data.network.apis

import com.privovik.squire.data.network.requests.SetDeviceTokenRequest
import com.privovik.squire.data.network.responses.AuthEmailResponse
import com.privovik.squire.data.network.responses.AuthPhoneResponse
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.data.network.responses.AuthUsernameResponse
import d70.a_2
import d70.f_2
import d70.i_2
import d70.o_2
import dx.b_2
import dx.p_2

/**
 * The same path serves several sign-in flows; the body type alone tells them apart.
 */
interface SignInApi {
    data class EmailRequestCodeRequest(val customerId: String, val email: String)
    /**
     * Email, username and phone requests share "auth-code" and differ only in which fields the
     * body carries and which response type is read.
     */
    @o_2("auth-code")
    fun requestAuthCodeByMail(@a_2 body: EmailRequestCodeRequest): p_2<AuthEmailResponse>

    data class UsernameRequestCodeRequest(val username: String)

    @o_2("auth-code")
    fun requestAuthCodeByUsername(@a_2 body: UsernameRequestCodeRequest): p_2<AuthUsernameResponse>

    data class RequestCodeByPhoneRequest(val customerId: String, val phone: String)

    @o_2("auth-code")
    fun requestAuthCodeByPhone(@a_2 body: RequestCodeByPhoneRequest): p_2<AuthPhoneResponse>

    /**
     * The optional fields default to null, so a caller sets only those it has.
     */
    data class SignInWithPhoneCodeRequest(val customerId: String, val phoneVerificationToken: String, val email: String? = null, val phone: String? = null, val lastName: String? = null)

    /**
     * Phone and email logins share "code-login"; which verification-token field is present tells
     * them apart.
     */
    @o_2("code-login")
    fun signInWithPhoneCode(@a_2 body: SignInWithPhoneCodeRequest): p_2<AuthResponse>

    data class SignInWithEmailCodeRequest(val customerId: String, val emailVerificationToken: String, val email: String? = null, val phone: String? = null, val lastName: String? = null)

    @o_2("code-login")
    fun signInWithEmailCode(@a_2 body: SignInWithEmailCodeRequest): p_2<AuthResponse>

    /**
     * The token is passed under "Authorization" exactly as the caller gives it.
     */
    @f_2("logout")
    fun logout(@i_2("Authorization") token: String): b_2

    @o_2("user/device-token")
    fun sendDeviceToken(@a_2 params: SetDeviceTokenRequest): b_2

}
