/*
 * Shows a list of ListItem values in a RecyclerView. Each item's subclass is mapped to an integer
 * view type, and that type picks the holder to create. Binding passes the item to the holder's
 * bind. Only time rows get the click listener.
 */
package listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder
import java.util.UUID

class ItemAdapter(private val onClickListener: OnClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnClickListener {
        fun onClick(uuid: UUID)
    }

    /**
     * Assigning a new list here does not notify the RecyclerView by itself.
     */
    var items = emptyList<ListItem>()

    /**
     * Variants without a case here, such as AppointmentItem, throw when the list asks for their
     * type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ListItem.Header -> VIEW_TYPE_HEADER
        is ListItem.SubHeader -> VIEW_TYPE_SUB_HEADER
        is ListItem.TimeItem -> VIEW_TYPE_TIME
        else -> throw IllegalStateException("Unknown view type: ${items[position]}")
    }

    /**
     * Every holder made in onCreateViewHolder must be a BaseViewHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }

    /**
     * The type codes come from getItemViewType, so the two when blocks must stay in step. For
     * example, a TimeItem yields 2, which creates a TimeViewHolder.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> HeaderViewHolder(parent)
        VIEW_TYPE_SUB_HEADER -> SubheaderViewHolder(parent)
        VIEW_TYPE_TIME -> TimeViewHolder(parent, onClickListener)
        else -> throw IllegalArgumentException("Unexpected view type $viewType")
    }

    override fun getItemCount() = items.size

    /**
     * The codes only need to be distinct among these three, since they are used only inside this
     * adapter.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_SUB_HEADER = 1
        private const val VIEW_TYPE_TIME = 2
    }
}
