/*
 * Turns a location-card holder into a "find more" cell: it empties the card, fills the parent's
 * height, inflates its own layout and routes clicks through ViewClickHandler.
 */
package app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.updateLayoutParams
import app.reschedule.ViewClickHandler
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Shop

class FindMoreViewHolder(
    locationCell: LocationCardView,
    listener: (Shop) -> Unit
) : LocationViewHolder(locationCell, listener) {

    init {
        with(itemView as ViewGroup) {
            // Removing the card's children first leaves only the find-more layout visible.
            removeAllViews()
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = MATCH_PARENT
            }
            LayoutInflater.from(itemView.context).inflate(
                R.layout.cell_barbershop_location_find_more,
                this,
                true
            )
        }
        itemView.setOnClickListener(ViewClickHandler(listener, 3))
    }
}
