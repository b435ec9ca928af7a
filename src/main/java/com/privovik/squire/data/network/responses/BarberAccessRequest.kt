package com.privovik.squire.data.network.responses

/**
 * The access code that unlocks a private barber.
 */
data class BarberAccessRequest(val code: String)
