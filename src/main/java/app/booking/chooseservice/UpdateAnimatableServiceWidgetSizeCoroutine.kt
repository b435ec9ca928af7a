/*
 * Sizes the floating service card to match a real service row. After the list lays out, the first
 * available-service item that has a view holder supplies its width and height to the card, and
 * Continue is dispatched. If no such holder exists, an error is logged and Refresh is dispatched.
 */
package app.booking.chooseservice

import app.ui.effects.awaitLayoutChange
import app.booking.adapters.BookingChooseServiceAvailableServiceItem

internal suspend fun BookingChooseServiceFragment.updateAnimatableServiceWidgetSizeCoroutine() {
    binding.also { binding ->
        awaitLayoutChange(binding.list)
        val itemView = binding.list.adapter.items.asSequence().mapIndexed { index, listViewItem ->
            if (listViewItem is BookingChooseServiceAvailableServiceItem) {
                // This returns null for rows not currently laid out, so such items are skipped by
                // filterNotNull.
                binding.list.findViewHolderForAdapterPosition(index)
            } else {
                null
            }
        }.filterNotNull().firstOrNull()
        if (itemView != null) {
            binding.animatableServiceView.layoutParams = binding.animatableServiceView.layoutParams.apply {
                width = itemView.itemView.width
                height = itemView.itemView.height
            }
            dispatch(ChooseServiceAction.Continue)
        } else {
            timber.log.Timber.Forest.e("could not measure block, can not find needed item")
            dispatch(ChooseServiceAction.Refresh)
        }
    }
}
