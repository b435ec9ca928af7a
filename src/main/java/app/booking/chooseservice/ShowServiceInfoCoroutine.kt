/*
 * Opens the floating service card for a tapped item, scrolling the list first when the expanded
 * card would run past it. The card is bound and laid out invisibly so its show animator and target
 * height can be read, then hidden again. When scrolling is needed, the list's bottom padding grows
 * so it can scroll far enough, the list scrolls by the offset, and the card is placed that much
 * higher. Submit is dispatched before the show animation starts.
 */
package app.booking.chooseservice

import android.view.View
import app.ui.effects.awaitAnimator
import app.ui.effects.awaitLayoutChange
import app.ui.effects.awaitScrollIdle
import app.booking.services.ServicePoint
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import geometry.Point2

internal suspend fun BookingChooseServiceFragment.showServiceInfoCoroutine(item: ServicePoint, 
                                                                          alignTop: Boolean,) {
    binding.touchableView.visibility = View.VISIBLE
    binding.animatableServiceView.also { infoView ->
        bindServiceWidget(item.listItem)
        binding.animatableServiceView.visibility = View.INVISIBLE
        awaitLayoutChange(binding.animatableServiceView)

        val demoConfig = infoView.showingInfoAnimator

        val showAnimator = demoConfig.animator
        val requiredHeight = demoConfig.newCardHeight

        binding.animatableServiceView.visibility = View.GONE
        val locationRelativeToRoot = intArrayOf(0, 0)
        binding.list.getLocationInWindow(locationRelativeToRoot)
        // This is how far the card's bottom would pass the list's bottom in window coordinates:
        // tap y 1500, card height 400, list top 200 and list height 1500 give 1900 − 1700 = 200.
        val delta = (item.point.y + requiredHeight) - (locationRelativeToRoot[1] + binding.list.height)

        // With alignTop, the base bottom padding is added to the clearance the card needs.
        val topBorderOffset = if (alignTop) getBottomPadding() else 0

        // The list has to scroll when the expanded card would not fit above its bottom edge.
        val needsScroll = delta > 0 - gridSpacing.value - topBorderOffset
        // The scroll distance covers the overrun plus spacing, the top offset and the bottom
        // inset: delta 200, spacing 16, offset 0 and inset 48 give 264.
        val scweenshotOffset = if (needsScroll) {
            delta + gridSpacing.value + topBorderOffset  + bottomInset
        } else {
            0
        }
        val servicePoint = if (needsScroll) {
            val padding = scweenshotOffset + getBottomPadding() + gridSpacing.value + bottomInset
            binding.list.setPadding(binding.list.paddingLeft, binding.list.paddingTop, binding.list.paddingRight, padding)
            awaitLayoutChange(binding.list)
            binding.list.smoothScrollBy(0, scweenshotOffset)
            binding.list.awaitScrollIdle()
            // The card's y moves up by the scrolled distance so it stays over its item.
            ServicePoint(item.listItem, Point2(item.point.x, item.point.y - scweenshotOffset))
        } else {
            item
        }
        positionServiceWidget(servicePoint.point)
        infoView.isSelected = true
        infoView.state = ServiceWidget.ServiceState.ActiveState()
        awaitLayoutChange(infoView)
        dispatch(ChooseServiceAction.Submit)
        showAnimator.start()
        showAnimator.awaitAnimator()
    }

}
