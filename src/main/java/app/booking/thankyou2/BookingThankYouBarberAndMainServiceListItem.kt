/*
 * Declares one list row with barber and main service display values plus decorations. As a data
 * class, rows with equal fields compare equal.
 */
package app.booking.thankyou2

import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

data class BarberAndMainServiceListItem(
        override val id: String,
        @JvmField
        val barberPhotoUrl: String?,
        @JvmField
        val barberName: Text,
        @JvmField
        val barberInitials: String?,
        @JvmField
        val totalPrice: Text,
        @JvmField
        val serviceName: Text,
        @JvmField
        val servicePrice: Text,
        override var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {


}
