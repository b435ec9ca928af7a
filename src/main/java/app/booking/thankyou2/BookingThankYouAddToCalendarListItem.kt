/*
 * Declares a list row holding only an id and decorations. It is a Section and a
 * ChooseBarberCellItemBase cell.
 */
package app.booking.thankyou2

import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

data class AddToCalendarListItem(
        override val id: String,
        override var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {


}
