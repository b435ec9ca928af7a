/*
 * The email and password that SignupRequest nests as its user.
 */
package com.privovik.squire.data.network.requests

data class SignupUser(val email: String?, val password: String?)
