package app.booking.chooseservice

import android.view.View
import app.binding3.BookingChooseServiceBinding
import app.booking.adapters.BookingChooseServiceAvailableServiceItem
import app.ui.effects.awaitAnimator
import app.ui.effects.awaitScrollIdle
import app.ui.effects.awaitViewPropertyAnimator
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout
import com.privovik.squireui.widgets.SquireCheckmarkView
import recycler.adapter.AdapterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateSelectingServiceCoroutine(
    fragment: BookingChooseServiceFragment,
    binding: BookingChooseServiceBinding,
    serviceItem: BookingChooseServiceAvailableServiceItem,
    services: List<AdapterItem>
) {
    fragment.setAnimBlocking(true)

    // The item animator is removed so submitting new items runs no default change animations under
    // the manual fades. It is restored at the end.
    val tempItemAnimator = binding.list.itemAnimator
    binding.list.itemAnimator = null

    // Null when the item is not in the adapter or its row is not laid out. The overlay steps are
    // then skipped and only the list fades.
    val selectedServiceVH = fragment.binding.list.adapter.items.indexOfFirst {
        (it as? BookingChooseServiceAvailableServiceItem)?.itemId == serviceItem.itemId
    }.takeIf { it >= 0 }?.let {
        fragment.binding.list.findViewHolderForAdapterPosition(it)
    }
    val selectedServiceView = selectedServiceVH?.itemView
    val selectedServiceWidget = selectedServiceView as ServiceWidget?

    if (selectedServiceWidget != null) {

        // bind the service widget and place it over the selected item
        fragment.bindServiceWidget(serviceItem)
        // The overlay is placed at the row's top-left point, so it covers the row while the list
        // fades beneath it.
        fragment.positionServiceWidget(selectedServiceWidget.topLeftPoint)
        binding.serviceWidget.state = ServiceWidget.ServiceState.InactiveState(true)

        // Lets the overlay show over the row before the fades begin.
        delay(150)
    }

    // go ahead and start the list fade out
    val listFadeOutJob = launch {
        fragment.animateAlpha(binding.list, 0f, 100)
    }

    // fade out the service widget if we have a selected widget
    val widgetFadeOutJob = selectedServiceWidget?.let {
        async {
            binding.serviceWidget.also {
                fragment.animateAlpha(it, 0f, 100)

                // Hidden, then alpha and state reset, so the next time it is shown it starts fully
                // opaque.
                it.visibility = View.GONE
                it.alpha = 1f
                it.state = ServiceWidget.ServiceState.ActiveState(false)
            }
        }
    }

    // wait for the ui to be updated properly
    listFadeOutJob.join()
    // Both fades must finish before the items change, so the swap is never visible.
    widgetFadeOutJob?.await()

    // submit the new items while the item animator is disabled
    binding.list.submitItems(services, null)
    // Waits for the new items to settle, then scrolls to the top and waits again, so position 0
    // has a view holder below.
    awaitScrollIdle(binding.list)

    delay(50)
    binding.list.scrollToPosition(0)
    awaitScrollIdle(binding.list)

    // the rv is now scrolled to the top
    val selectedItem = binding.list.findViewHolderForAdapterPosition(0)!!.itemView

    val cardBorderLayout = selectedItem.findViewById<CardBorderLayout>(R.id.cardBorderLayout)
    val checkmarkView =
        selectedItem.findViewById<SquireCheckmarkView>(R.id.selected_service_checkmark_view)

    // Animation blocking is released before the selected item animates in.
    fragment.setAnimBlocking(false)

    // start with it hidden and then animate in
    cardBorderLayout.isBorderEnabled = false
    cardBorderLayout.visibility = View.VISIBLE
    cardBorderLayout.scaleX = 0.9f
    cardBorderLayout.scaleY = 0.9f
    checkmarkView.scaleX = 0f
    checkmarkView.scaleY = 0f

    // start the selected item scaling in
    val selectedFadeAndScaleInJob = launch {
        val animator = cardBorderLayout.animate()
        animator.scaleX(1f)
        animator.scaleY(1f)
        animator.duration = 150
        animator.start()
        awaitViewPropertyAnimator(animator)
    }

    // scale up the checkmark
    val checkmarkFadeAndScaleInJob = async {
        // wait for a small time before starting the scale
        delay(100)
        val animator = checkmarkView.animate()
        animator.scaleX(1f)
        animator.scaleY(1f)
        animator.alpha(1f)
        animator.duration = 150
        animator.start()
        awaitViewPropertyAnimator(animator)
    }

    // fade in the new list while scaling in the selected service
    val listFadeInJob = async {
        fragment.animateAlpha(binding.list, 1f, 150)
    }

    // wait for all the animations to finish
    selectedFadeAndScaleInJob.join()
    checkmarkFadeAndScaleInJob.await()
    listFadeInJob.await()

    // The border animation runs only after all fade-ins plus a 700 ms pause.
    delay(700)
    cardBorderLayout.isBorderEnabled = true
    val borderAnimator = cardBorderLayout.animatorSet
    borderAnimator.start()
    awaitAnimator(borderAnimator)

    binding.list.itemAnimator = tempItemAnimator
}
