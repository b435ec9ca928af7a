package app.booking.thankyou2

import com.privovik.resources.Text
import sections.Section
import sections.SectionItem
import cells.ChooseBarberCellItemBase

/**
 * Equality covers id, phoneEnding and the mutable decorations, so setDecorations changes the
 * results of equals and hashCode.
 */
data class BookingThankYouVerifyPhoneListItem(
        private val id: String,
        private val phoneEnding: Text,
        private var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {

    override fun getId(): String = id

    override fun getDecorations(): List<SectionItem> = decorations

    override fun setDecorations(decorations: ArrayList<SectionItem>) {
        this.decorations = decorations
    }

}
