/*
 * Describes a plain row keyed by id, enabled unless told otherwise, carrying a list of section
 * decorations.
 */
package booking.confirm

import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

class DecoratedListItem(
    override val id: String,
    val enabled: Boolean = true,
    override var decorations: List<SectionItem>
) : ChooseBarberCellItemBase(), Section
