package app.booking.thankyou2

import sections.Section
import sections.SectionItem
import cells.ChooseBarberCellItemBase

/**
 * decorations is a constructor var, so it counts in equals and hashCode, and setting it changes
 * both.
 */
data class BookingThankYouAddToCalendarListItem(
        private val id: String,
        private var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {

    override fun getId(): String = id

    override fun getDecorations(): List<SectionItem> = decorations

    override fun setDecorations(decorations: ArrayList<SectionItem>) {
        this.decorations = decorations
    }

}
