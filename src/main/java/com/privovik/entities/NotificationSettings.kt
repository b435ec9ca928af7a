/*
 * Groups channel settings for cancel, confirm and reschedule notifications, with one
 * NotificationChannels for each.
 */
package com.privovik.entities

data class NotificationSettings(
    val cancel: NotificationChannels,
    val confirm: NotificationChannels,
    val reschedule: NotificationChannels,
)
