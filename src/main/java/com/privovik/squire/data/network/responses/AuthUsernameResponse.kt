package com.privovik.squire.data.network.responses

/**
 * A code was sent to the account known by that email or phone.
 */
data class AuthUsernameResponse(val customerId: String, val phone: String?, val email: String?)
