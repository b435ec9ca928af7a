/*
 * Request body that carries the new email address to be verified.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json

data class ChangeEmailWithVerificationRequest(@Json(name = "email") val email: String)
