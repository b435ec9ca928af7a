/*
 * Represents the location map cell in the booking about list; the id defaults to a fixed string,
 * so a list holds one such cell unless the caller passes another id.
 */
package app.selrerex

import app.decoration.Section
import app.decoration.SectionItem
import app.list.ChooseBarberCellItemBase
import com.privovik.squire.data.features.shops.Shop

data class BookingAboutLocationMapListItem(
    val shop: Shop,
    override val id: String = "about_location_map",
    override var decorations: List<SectionItem>
) : ChooseBarberCellItemBase(), Section {
    companion object
}
