/*
 * A recycler cell item and section that carries only an id, with no decorations unless passed.
 */
package app.booking.adapters

import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

internal data class AddonsTitleItem(
    override val id: String,
    override var decorations: List<SectionItem> = emptyList(),
) : ChooseBarberCellItemBase(), Section
