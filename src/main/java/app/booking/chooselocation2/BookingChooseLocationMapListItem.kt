/*
 * A list cell item with an id that is also a section, whose decorations can be reassigned later.
 */
package app.booking.chooselocation2

import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

data class BookingChooseLocationMapListItem(
  override val id: String,
  override var decorations: List<SectionItem>
) : ChooseBarberCellItemBase(), Section {
  companion object
}
