/*
 * Shows payment items in a RecyclerView through a ListAdapter. DIFF_CALLBACK decides which rows
 * changed when a new list is submitted. All rows use one layout size, fixed for the whole adapter
 * at construction. Binding fills each row from a PaymentItem and sets a click listener that
 * carries that item.
 */
package payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import addpromocode.DispatchingClickListener2
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.PaymentCard
import payment.ui.PaymentCardAdapter.PaymentItem

class PaymentCardAdapter(
        private val itemViewType: PaymentMethodViewHolder.PaymentMethodSize,
        private val onItemClick: ((PaymentItem) -> Unit)? = null
) : ListAdapter<PaymentItem, PaymentMethodViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentItem>() {
            // Data-class equality compares all seven fields, so a change in loading or the error
            // fields also rebinds the row.
            override fun areContentsTheSame(model: PaymentItem, newModel: PaymentItem): Boolean =
                    model == newModel

            // Items match by card id when both carry a card, otherwise by equal text.
            override fun areItemsTheSame(model: PaymentItem, newModel: PaymentItem): Boolean {
                val card = model.card
                val newCard = newModel.card
                // For example, two items that both have no card and both have the text "Visa"
                // count as the same row. An item with a card and one without are also matched by
                // text.
                return if (card != null && newCard != null) card.id == newCard.id
                        else model.text == newModel.text
            }
        }
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val model = getItem(position)
        // A new listener is made on every bind, so it always carries the item now at this
        // position.
        holder.itemView.setOnClickListener(DispatchingClickListener2(holder, 3, model))
        // The holder's views may be null, and the ?. calls skip whichever view the holder lacks.
        holder.icon?.setImageResource(model.icon)
        holder.text?.text = model.text
        // Only selected picks the filled ring. Every other item gets the plain ring.
        holder.selectionIcon?.setImageResource(
                if (model.selected) R.drawable.ic_selection_ring_selected else R.drawable.ic_selection_ring
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // The viewType argument is ignored. SMALL uses the small layout and every other size uses
        // the big one.
        val layoutId = if (itemViewType == PaymentMethodViewHolder.PaymentMethodSize.SMALL) {
            R.layout.item_card_small
        } else {
            R.layout.item_card_big
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val inflate = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        // onItemClick goes to the holder as well, and it may be null.
        return PaymentMethodViewHolder(inflate, onItemClick)
    }

    /**
     * Only icon, text, card and selected are read when binding. All fields take part in equality.
     */
    data class PaymentItem(
            @DrawableRes val icon: Int,
            val text: String,
            val card: PaymentCard?,
            val loading: Boolean = false,
            val errorString: String? = null,
            @DrawableRes val errorIcon: Int? = null,
            val selected: Boolean = false
    )
}
