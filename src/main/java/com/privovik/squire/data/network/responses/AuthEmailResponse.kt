package com.privovik.squire.data.network.responses

/**
 * A code was sent to the email; customerId is the account it signs in to.
 */
data class AuthEmailResponse(val customerId: String, val email: String?)
