package app.booking.adapters

import app.binding3.ServiceWidgetBinding
import app.list.ItemChange
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/**
 * binds the service widget with the [BookingChooseServiceAvailableServiceItem] and notifies its item selection changed if needed
 */
class ServiceItemPayloadBinder(private val binding: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceWidgetBinding>) :
 (List<Any?>) -> Unit {

    override fun invoke(payload: List<Any?>) {
        // An empty payload means a full bind from binding.b(); otherwise the first entry must be
        // an ItemChange, and later entries are ignored.
        val item =
            if (payload.isEmpty()) binding.b()
            else (payload[0] as ItemChange).item as BookingChooseServiceAvailableServiceItem

        with(binding.c.root) {
            bind(
                item.name,
                item.description,
                item.cost,
                item.duration.resolveString(binding.q),
                item.isChecked
            )
        }
        // Only partial updates set isChecked again after bind.
        if (payload.isNotEmpty()) {
            binding.c.root.isChecked = item.isChecked
        }

        // The state flips from the current isActive and animates only for payload updates, so a
        // full rebind jumps straight to the new state.
        if (item.shouldUpdateServiceWidgetsStates) {
            binding.c.root.state =
                if (binding.c.root.isActive) ServiceWidget.ServiceState.InactiveState(
                    animate = payload.isNotEmpty()
                ) else ServiceWidget.ServiceState.ActiveState(animate = payload.isNotEmpty())
        }
    }
}
