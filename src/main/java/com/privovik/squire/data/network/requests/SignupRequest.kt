package com.privovik.squire.data.network.requests

/**
 * A new account with a password.
 */
data class SignupRequest(val user: SignupUser, val firstName: String?, val lastName: String?, val phone: String?, val email: String?)
