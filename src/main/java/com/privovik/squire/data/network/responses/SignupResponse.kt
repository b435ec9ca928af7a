package com.privovik.squire.data.network.responses

import com.google.gson.annotations.SerializedName
import com.privovik.entities.Customer

/**
 * The new account's session token (first) and customer (second).
 */
data class SignupResponse(@SerializedName("token") val first: String, @SerializedName("customer") val second: Customer)
