package app.delegates

import adapter.AdapterItem
import adapter.ChooseBarberCellItemBase
import section.Section
import section.SectionItem

/**
 * Equality compares listItems element by element, so nested changes alter equality.
 */
data class RecyclerViewListItem(
    override val id: String,
    val listItems: List<AdapterItem>,
    override var decorations: List<SectionItem> = listOf()
) : ChooseBarberCellItemBase(), Section
