/*
 * Maps the notification-settings feature state to the view model: the loading flag, then the
 * email, phone and push flags for confirm, reschedule and cancel.
 */
package app.dratevik.mapping

import app.dratevik.DrateVikView
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature

/** Each event's channels become the view's flags; with no settings loaded yet every flag is off. */
internal object StateToViewModel : (DrateVikFeature.State) -> DrateVikView.ViewModel {
    override fun invoke(state: DrateVikFeature.State): DrateVikView.ViewModel {
        val settings = state.notificationSettings
        // ViewModel takes its ten values by position, so the order of the lines below decides
        // which toggle each flag drives; swapping two lines swaps those toggles.
        return DrateVikView.ViewModel(
            state.loading,
            settings?.confirm?.email == true, settings?.confirm?.phone == true, settings?.confirm?.push == true,
            settings?.reschedule?.email == true, settings?.reschedule?.phone == true, settings?.reschedule?.push == true,
            settings?.cancel?.email == true, settings?.cancel?.phone == true, settings?.cancel?.push == true,
        )
    }
}
