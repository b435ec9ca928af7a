package app.booking.thankyou2

import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

/**
 * Declares a list row with three Text values about the barber and the waiting-list position. The
 * position number is already Text, so it is formatted before the row is built.
 */
data class WaitingListInfoItem(
        override val id: String,
        @JvmField
        val barberNameInfo: Text,
        @JvmField
        val currentPositionInfo: Text,
        @JvmField
        val currentPositionNumber: Text,
        override var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {


}
