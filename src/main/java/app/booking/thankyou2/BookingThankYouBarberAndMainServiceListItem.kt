package app.booking.thankyou2

import com.privovik.resources.Text
import sections.Section
import sections.SectionItem
import cells.ChooseBarberCellItemBase

/**
 * barberPhotoUrl and barberInitials may be null; every constructor property, including the mutable
 * decorations, feeds equals and hashCode, so setDecorations alters both.
 */
data class BookingThankYouBarberAndMainServiceListItem(
        private val id: String,
        private val barberPhotoUrl: String?,
        private val barberName: Text,
        private val barberInitials: String?,
        private val totalPrice: Text,
        private val serviceName: Text,
        private val servicePrice: Text,
        private var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {

    override fun getId(): String = id

    override fun getDecorations(): List<SectionItem> = decorations

    override fun setDecorations(decorations: ArrayList<SectionItem>) {
        this.decorations = decorations
    }

}
