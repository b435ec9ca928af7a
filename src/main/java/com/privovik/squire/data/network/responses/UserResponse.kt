/*
 * The decoded answer of getCurrentUser: the user id and its customer.
 */
package com.privovik.squire.data.network.responses

import com.google.gson.annotations.SerializedName
import com.privovik.entities.NotificationSettings

/**
 * The signed-in user with the customer's notification choices.
 */
data class UserResponse(val id: String?, val customer: Customer, val notificationSettings: NotificationSettings?) {
    /**
     * Gson fills notifications from the JSON key notificationSettings.
     */
    data class Customer(val id: String, @SerializedName("notificationSettings") val notifications: NotificationSettings)
}
