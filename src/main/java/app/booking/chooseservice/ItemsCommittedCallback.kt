package app.booking.chooseservice

import androidx.lifecycle.lifecycleScope
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import kotlinx.coroutines.launch

/**
 * Runs once the list has committed a render's items: while the floating service card is not
 * measured yet, it takes the size of a laid-out service row.
 */
internal class ItemsCommittedCallback(
    private val state: BookingChooseService.State,
    private val fragment: BookingChooseServiceFragment
) : () -> Unit {
    override fun invoke() {
        if (!state.isServiceWidgetMeasured) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.updateAnimatableServiceWidgetSizeCoroutine() }
        }
    }
}
