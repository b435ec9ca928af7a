/*
 * Shows a list that collapses to a single header row. While collapsed, getItemCount exposes at
 * most the first item; when expanded, it exposes all items. Row 0 is the header and shows the
 * icon. Selection colours and backgrounds apply only to rows shown in the expanded state, and any
 * tap reports its item to the listener.
 */
package app.pickers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.widgets.SelectItemWidget
import kotlin.math.min

class SelectItemListAdapter(
    private val selectedListener: SelectItemWidget.OnItemSelectedListener
) :
    ListAdapter<SimpleTextItem, ExpandableViewHolder>(DIFF_CALLBACK) {

    /**
     * Changing this does not notify the adapter itself; the visible count changes only when the
     * list is refreshed.
     */
    var collapsed = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple_text, parent, false)
        return ExpandableViewHolder(view, selectedListener)
    }

    override fun onBindViewHolder(holder: ExpandableViewHolder, position: Int) {
        val item = getItem(position)
        val showHeader = position == 0
        val collapsed = collapsed
        holder.itemView.setOnClickListener { selectedListener.onItemSelected(item) }
        holder.text.text = item.text.resolve(holder.view.context)
        // The selected text colour is used only when expanded, so the collapsed header always uses
        // the normal colour.
        holder.text.setTextColor(if (collapsed || !item.selected) holder.normalTextColor else holder.selectedTextColor)
        holder.icon.visibility = if (showHeader) View.VISIBLE else View.GONE
        // Only non-header selected rows get the highlight; the background is cleared otherwise,
        // because holders are reused.
        if (item.selected && !showHeader) {
            holder.text.setBackgroundColor(holder.selectedBackground)
        } else {
            holder.text.background = null
        }
    }


    override fun getItemCount(): Int {
        // min(1, n) makes an empty list show zero rows, not one.
        return if (collapsed) min(1, super.getItemCount()) else super.getItemCount()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SimpleTextItem>() {
            override fun areItemsTheSame(oldItem: SimpleTextItem, newItem: SimpleTextItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SimpleTextItem, newItem: SimpleTextItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
