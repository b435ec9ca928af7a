/*
 * Request body with a customer's first name, last name, email and phone, none of them nullable.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json

data class UpdateCustomerRequiredInformationRequest(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: String
)
