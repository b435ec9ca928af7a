/*
 * Feeds a flat list of ListItem values to a RecyclerView with two row kinds, headers and
 * appointment rows. getItemViewType maps each item to a code, onCreateViewHolder turns that code
 * into the matching holder, and onBindViewHolder passes the item to the holder's bind. Callers
 * replace items and must notify the adapter themselves.
 */
package app.appointments.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder
import com.privovik.entities.Appointment
import listing.HeaderViewHolder
import listing.ListItem

class AppointmentsAdapter(
    private val onClickListener: OnAppointmentClickListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    var items: List<ListItem> = emptyList()

    override fun getItemViewType(position: Int): Int {
        // Codes 0 and 1 must match the branches in onCreateViewHolder; any other ListItem subtype
        // throws here.
        return when (items[position]) {
            is ListItem.Header -> 0
            is ListItem.AppointmentItem -> 1
            else -> error("Unknown view type: ${items[position]}")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(parent)
            1 -> AppointmentViewHolder(parent, onClickListener)
            else -> error("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    fun interface OnAppointmentClickListener {
        fun onAppointmentClick(appointment: Appointment)
    }

    companion object
}
