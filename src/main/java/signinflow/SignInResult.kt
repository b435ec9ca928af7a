/*
 * Enumerates how sign-in ends: three data-free exits, or success carrying token and customer.
 */
package signinflow

import com.privovik.entities.Customer

sealed class SignInResult {
    object Dismissed : SignInResult()
    object Closed : SignInResult()
    object Cancelled : SignInResult()
    data class DidSignIn(@JvmField val token: String, @JvmField val customer: Customer): SignInResult()
}
