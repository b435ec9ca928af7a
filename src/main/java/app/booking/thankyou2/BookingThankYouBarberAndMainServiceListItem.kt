package app.booking.thankyou2

import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

/**
 * barberPhotoUrl and barberInitials may be null; every constructor property, including the mutable
 * decorations, feeds equals and hashCode, so setDecorations alters both.
 */
data class BookingThankYouBarberAndMainServiceListItem(
        override val id: String,
        val barberPhotoUrl: String?,
        val barberName: Text,
        val barberInitials: String?,
        val totalPrice: Text,
        val serviceName: Text,
        val servicePrice: Text,
        override var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {


}
