package com.privovik.squire.data.network.responses

/**
 * Whether the access code was right.
 */
data class BarberAccessResponse(val passcode: Passcode) {
    data class Passcode(val valid: Boolean)
}
