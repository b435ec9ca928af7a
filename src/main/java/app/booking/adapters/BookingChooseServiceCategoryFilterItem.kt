/*
 * A recycler cell item and section that holds the currently selected category as a SimpleTextItem;
 * decorations default to empty.
 */
package app.booking.adapters

import app.pickers.SimpleTextItem
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

internal data class BookingChooseServiceCategoryFilterItem(
    override val id: String,
    val selectedCategory: SimpleTextItem,
    override var decorations: List<SectionItem> = emptyList(),
) : ChooseBarberCellItemBase(), Section
