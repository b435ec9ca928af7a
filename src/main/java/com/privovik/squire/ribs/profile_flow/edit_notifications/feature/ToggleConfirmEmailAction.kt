/*
 * Returns a copy of the confirm channels with only email flipped; the caller gets channels, not
 * new settings.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

object ToggleConfirmEmailChannel : (NotificationSettings) -> NotificationChannels {

    override fun invoke(input: NotificationSettings): NotificationChannels {
        return input.confirm.copy(email = !input.confirm.email)
    }

}
