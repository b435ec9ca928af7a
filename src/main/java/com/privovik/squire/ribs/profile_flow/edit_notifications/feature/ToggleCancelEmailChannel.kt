/*
 * Returns a copy of settings.cancel with only email negated, the other flags kept. The Actor uses
 * it for ToggleChannelsOff.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

internal object ToggleCancelEmailChannel: (NotificationSettings) -> NotificationChannels {
    override fun invoke(settings: NotificationSettings): NotificationChannels {
        return with(settings) {
            cancel.copy(email = !cancel.email)
        }
    }
}
