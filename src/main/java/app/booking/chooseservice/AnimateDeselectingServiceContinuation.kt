package app.booking.chooseservice

import app.binding3.BookingChooseServiceBinding
import recycler.adapter.AdapterItem
import app.ui.effects.awaitLayoutChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fades the service list out, replaces its items and fades it back in.
 */
internal suspend fun CoroutineScope.animateDeselectingService(
    fragment: BookingChooseServiceFragment,
    binding: BookingChooseServiceBinding,
    services: List<AdapterItem>
): Unit =
    with(fragment) {
        // pretty fade out
        setAnimBlocking(true)
        // Item animations are disabled while the list is replaced
        val itemAnimator = binding.list.itemAnimator
        // Cleared so that replacing the items runs no item animations while the list is hidden.
        binding.list.itemAnimator = null
        val oldValue = 0f
        // join() makes the fade-out finish before the list contents change.
        launch { fragment.animateAlpha(binding.list, oldValue, 100) }.join()

        binding.list.submitItems(services, null)
        // Scroll only after the new items are laid out, so position 0 refers to the new list.
        awaitLayoutChange(binding.list)
        binding.list.scrollToPosition(0)
        setAnimBlocking(false)

        // pretty fade in
        val newValue = 1f
        launch { fragment.animateAlpha(binding.list, newValue, 150) }.join()
        // Restore the item animator
        binding.list.itemAnimator = itemAnimator
    }
