package app.booking.chooselocation2

import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

data class BookingChooseLocationMapListItem(
  private val id: String,
  override var decorations: List<SectionItem>
) : ChooseBarberCellItemBase(), Section {
  /**
   * Identity comes only from the constructor id, never from the mutable decorations.
   */
  override fun getId(): String = id

  companion object
}
