package app.booking.thankyou2

import com.privovik.resources.Text
import sections.Section
import sections.SectionItem
import cells.ChooseBarberCellItemBase

/**
 * The four values and decorations all take part in equality; since decorations is a var, hashCode
 * can change after construction.
 */
data class BookingThankYouWaitingListInfoListItem(
        private val id: String,
        private val barberNameInfo: Text,
        private val currentPositionInfo: Text,
        private val currentPositionNumber: Text,
        private var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {

    override fun getId(): String = id

    override fun getDecorations(): List<SectionItem> = decorations

    override fun setDecorations(decorations: ArrayList<SectionItem>) {
        this.decorations = decorations
    }

}
