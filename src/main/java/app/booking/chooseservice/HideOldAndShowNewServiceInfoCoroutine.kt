/*
 * Swaps the floating service card from one service to another. The card's hide animation plays to
 * completion, and the card is then rebound and repositioned for the new item while hidden. It is
 * marked active and laid out before the show animation plays, so callers resume only once the new
 * card is fully shown.
 */
package app.booking.chooseservice

import app.ui.effects.awaitAnimator
import app.ui.effects.awaitLayoutChange
import app.booking.services.ServicePoint
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

internal suspend fun BookingChooseServiceFragment.hideOldAndShowNewServiceInfoCoroutine(newItem: ServicePoint) {
    binding.animatableServiceView.also { serviceInfoView ->
        serviceInfoView.isSelected = false
        val hideAnimator = serviceInfoView.hidingInfoAnimator
        hideAnimator.start()
        hideAnimator.awaitAnimator()
        bindServiceWidget(newItem.listItem)
        positionServiceWidget(newItem.point)
        serviceInfoView.isSelected = true
        serviceInfoView.state = ServiceWidget.ServiceState.ActiveState()

        awaitLayoutChange(serviceInfoView)

        val showAnimator = serviceInfoView.showingInfoAnimator.animator
        showAnimator.start()
        showAnimator.awaitAnimator()
    }

}
