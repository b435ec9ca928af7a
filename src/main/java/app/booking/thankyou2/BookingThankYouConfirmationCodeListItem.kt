package app.booking.thankyou2

import com.privovik.resources.Image
import com.privovik.resources.Text
import sections.Section
import sections.SectionItem
import cells.ChooseBarberCellItemBase

/**
 * decorations has a default but comes before required parameters, so callers must pass left, right
 * and rightBg by name to omit it.
 */
data class BookingThankYouConfirmationCodeListItem(
        private val id: String,
        private var decorations: List<SectionItem> = emptyList(),
        private val left: Text,
        private val right: Text,
        private val rightBg: Image
) : ChooseBarberCellItemBase(), Section {

    override fun getId(): String = id

    override fun getDecorations(): List<SectionItem> = decorations

    override fun setDecorations(decorations: ArrayList<SectionItem>) {
        this.decorations = decorations
    }

}
