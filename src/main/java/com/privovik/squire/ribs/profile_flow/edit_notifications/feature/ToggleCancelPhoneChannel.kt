/*
 * Returns a copy of settings.cancel with only phone negated, the other flags kept. The Actor uses
 * it for ToggleChannelsOn.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

internal object ToggleCancelPhoneChannel: (NotificationSettings) -> NotificationChannels {
    override fun invoke(settings: NotificationSettings): NotificationChannels {
        return with(settings) {
            cancel.copy(phone = !cancel.phone)
        }
    }
}
