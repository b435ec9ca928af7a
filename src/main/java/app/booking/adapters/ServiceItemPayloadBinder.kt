/*
 * Binds a service list row from the holder's current item or from the new item in an ItemChange
 * payload. It then sets the checked flag again for payload updates and may flip the widget between
 * active and inactive states. The payload list the holder gets on bind is passed in as the
 * function argument.
 */
package app.booking.adapters

import app.binding3.ServiceWidgetBinding
import com.privovik.squireui.list.ItemChange
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/**
 * binds the service widget with the [BookingChooseServiceAvailableServiceItem] and notifies its item selection changed if needed
 */
internal class ServiceItemPayloadBinder(private val binding: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceWidgetBinding>) :
 (List<Any?>) -> Unit {

    override fun invoke(payload: List<Any?>) {
        // An empty payload means a full rebind from binding.item. Otherwise only the first payload
        // is read, and it must be an ItemChange whose newItem has this item type.
        val item =
            if (payload.isEmpty()) binding.item
            else (payload[0] as ItemChange).newItem as BookingChooseServiceAvailableServiceItem

        with(binding.binding.root) {
            bind(
                item.name,
                item.description,
                item.cost,
                item.duration.resolveString(binding.context),
                item.isChecked
            )
        }
        if (payload.isNotEmpty()) {
            binding.binding.root.isChecked = item.isChecked
        }

        if (item.shouldUpdateServiceWidgetsStates) {
            // This toggles the state: ActiveState becomes InactiveState and any other state
            // becomes ActiveState. selected is true only for payload rebinds, so a full rebind
            // always gives selected = false.
            binding.binding.root.state =
                if (binding.binding.root.state is ServiceWidget.ServiceState.ActiveState) ServiceWidget.ServiceState.InactiveState(
                    selected = payload.isNotEmpty()
                ) else ServiceWidget.ServiceState.ActiveState(selected = payload.isNotEmpty())
        }
    }
}
