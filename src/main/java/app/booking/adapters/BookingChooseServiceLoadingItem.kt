/*
 * A loading placeholder cell item; every instance built with the default id shares the id
 * "shimmer".
 */
package app.booking.adapters

import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

internal data class BookingChooseServiceLoadingItem(
    override val id: String = "shimmer",
    override var decorations: List<SectionItem> = emptyList(),
) : ChooseBarberCellItemBase(), Section
