/*
 * Returns a copy of the reschedule channels with only email flipped; the caller gets channels, not
 * new settings.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

object ToggleRescheduleEmailChannel : (NotificationSettings) -> NotificationChannels {

    override fun invoke(input: NotificationSettings): NotificationChannels {
        return input.reschedule.copy(email = !input.reschedule.email)
    }

}
