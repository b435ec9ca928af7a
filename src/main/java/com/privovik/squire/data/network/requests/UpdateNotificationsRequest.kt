/*
 * Body of updateCustomerNotifications, wrapping the settings under notificationSettings.
 */
package com.privovik.squire.data.network.requests

import com.privovik.entities.NotificationSettings

data class UpdateNotificationsRequest(val notificationSettings: NotificationSettings)
