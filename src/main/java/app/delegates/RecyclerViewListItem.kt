/*
 * Data for a row holding a nested list of adapter items, which the generated equals compares
 * element by element.
 */
package app.delegates

import recycler.adapter.AdapterItem
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

data class RecyclerViewListItem(
    override val id: String,
    val listItems: List<AdapterItem>,
    override var decorations: List<SectionItem> = listOf()
) : ChooseBarberCellItemBase(), Section
