package app.dratevik.mapping

import app.dratevik.DrateVikContract
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature

/** Closing from outside dismisses the screen; a confirm only collapses the view (FlowEventConsumer). */
internal object InputToWish : (DrateVikContract.ClickAction) -> DrateVikFeature.Wish? {
    override fun invoke(action: DrateVikContract.ClickAction): DrateVikFeature.Wish? = when (action) {
        DrateVikContract.ClickAction.CloseAction -> DrateVikFeature.Wish.Dismiss
        DrateVikContract.ClickAction.ConfirmAction -> null
    }
}
