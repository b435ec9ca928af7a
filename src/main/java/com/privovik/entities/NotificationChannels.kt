package com.privovik.entities

/**
 * Set of communication channels and their enabled status
 */
data class NotificationChannels(
    val push: Boolean,
    val email: Boolean,
    val phone: Boolean
) {
    /**
     * True only when push, email and phone are all off.
     */
    val allChannelsDisabled: Boolean
        get() = !push && !email && !phone
}
