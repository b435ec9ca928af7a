package com.privovik.squire.data.network.responses

/**
 * A code was sent to the phone; customerId is the account it signs in to.
 */
data class AuthPhoneResponse(val customerId: String, val phone: String?)
