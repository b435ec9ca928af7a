package paymentmethoditem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.ItemPaymentMethodBinding
import gap.ListGap
import recycler.adapter.AdapterItem

/**
 * A payment method row: its icon and name, whether it is the selected one, whether it can be
 * picked, and whether it shows a remove button.
 */
data class PaymentMethodListItem(
    val id: String,
    val gap: ListGap,
    val icon: Image,
    val title: Text,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isRemovable: Boolean = false,
) : AdapterItem {
    override fun isSameItem(other: AdapterItem): Boolean = other is PaymentMethodListItem && other.id == id
}

/** Inflates the row's binding. */
object PaymentMethodItemPredicate : (LayoutInflater, ViewGroup) -> ItemPaymentMethodBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemPaymentMethodBinding =
        ItemPaymentMethodBinding.inflate(inflater, parent, false)
}

/** Claims the payment method rows. */
class PaymentMethodItemCallback : (AdapterItem, List<AdapterItem>, Int) -> Boolean {
    override fun invoke(item: AdapterItem, items: List<AdapterItem>, position: Int): Boolean =
        item is PaymentMethodListItem
}

/** Binds a row: a tap selects the method, the remove button removes it. */
class PaymentMethodItemBinder(
    private val onRemove: (String) -> Unit,
    private val onSelect: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<PaymentMethodListItem, ItemPaymentMethodBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PaymentMethodListItem, ItemPaymentMethodBinding>) {
        holder.binding.root.setOnClickListener { onSelect(holder.item.id) }
        holder.binding.remove.setOnClickListener { onRemove(holder.item.id) }
        holder.bind {
            val item = holder.item
            val binding = holder.binding
            binding.icon.setImageDrawable(item.icon.resolve(holder.context))
            binding.title.text = item.title.resolve(holder.context)
            binding.selected.isChecked = item.isSelected
            binding.root.isEnabled = item.isEnabled
            binding.remove.isVisible = item.isRemovable
            binding.root.updatePadding(bottom = (item.gap.dp * holder.context.resources.displayMetrics.density).toInt())
        }
    }
}

/** The parent's layout inflater. */
object PaymentMethodItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
