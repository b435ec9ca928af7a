package app.booking.thankyou2

import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

/**
 * The four values and decorations all take part in equality; since decorations is a var, hashCode
 * can change after construction.
 */
data class BookingThankYouWaitingListInfoListItem(
        override val id: String,
        val barberNameInfo: Text,
        val currentPositionInfo: Text,
        val currentPositionNumber: Text,
        override var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {


}
