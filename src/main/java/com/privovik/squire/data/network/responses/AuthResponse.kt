package com.privovik.squire.data.network.responses

import com.privovik.entities.Customer
import java.time.ZonedDateTime

/**
 * A code login's answer: the session token and the signed-in user. disabledAt is set when the
 * account was disabled.
 */
data class AuthResponse(val token: String, val user: User) {
    data class User(val id: String?, val disabledAt: ZonedDateTime?, val customer: Customer)
}
