/*
 * Request body that carries the new phone number to be verified.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json

data class ChangePhoneWithVerificationRequest(@Json(name = "phone") val phone: String)
