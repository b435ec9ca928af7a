/*
 * Binds a payment-method row, either fully or by animating only the checkmark, depending on the
 * payloads the adapter passes.
 */
package booking.confirm

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import androidx.core.view.isVisible
import com.privovik.squireui.list.ItemChange
import app.binding3.PaymentMethodBinding
import ui.text.bindText

class PaymentMethodPayloadBinder(private val holder: AdapterDelegateViewBindingViewHolder<BookingConfirmPaymentMethodListItem, PaymentMethodBinding>) :
    (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val binding = holder.binding

        // These lines run on every bind, full or partial, so enabled state, checkmark drawable and
        // edit visibility always follow the current item.
        binding.root.isEnabled = holder.item.enabled
        // Disabled rows dim icon and checkmark to 60% opacity.
        binding.icon.alpha = if (holder.item.enabled) 1.0f else 0.6f
        binding.checkmark.alpha = if (holder.item.enabled) 1.0f else 0.6f
        binding.checkmark.setImageDrawable(holder.item.checkmarkIcon.resolve(holder.context))
        binding.edit.isVisible = holder.item.editVisible

        // An empty payload list means a full bind: title, icon and checkmark visibility are set
        // with no animation.
        if (payloads.isEmpty()) {
            binding.title.bindText(holder.item.title.resolve(holder.context))
            binding.icon.setImageDrawable(holder.item.icon.resolve(holder.context))
            binding.checkmark.isVisible = holder.item.checkmarkVisible
        } else {
            // Partial rebind: only the checkmark reacts to a change
            val change = payloads[0] as ItemChange
            // Old state comes from the first payload and new state from the last, so several
            // merged changes compare the earliest item with the latest; each payload must be an
            // ItemChange.
            val oldItem = change.oldItem as BookingConfirmPaymentMethodListItem
            val newItem = (payloads.last() as ItemChange).newItem as BookingConfirmPaymentMethodListItem
            // Title and icon are not rebound here, so a partial bind never updates them.
            if (oldItem.checkmarkVisible != newItem.checkmarkVisible) {
                if (newItem.checkmarkVisible) {
                    // The checkmark appears at 80% size and grows to full size, e.g. 0.8 to 1.0 on
                    // both axes.
                    binding.checkmark.scaleX = 0.8f
                    binding.checkmark.scaleY = 0.8f
                    binding.checkmark.isVisible = true

                    binding.checkmark.animate().scaleX(1.0f).scaleY(1.0f).start()
                } else {
                    // Hiding is immediate, without animation.
                    binding.checkmark.isVisible = false
                }
            }
        }
    }
}
