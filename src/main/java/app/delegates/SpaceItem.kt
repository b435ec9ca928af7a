package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem
import java.util.UUID

/**
 * Two SpaceItems with equal decorations compare equal even though their ids differ.
 */
data class SpaceItem(
    override var decorations: List<SectionItem> = listOf()
) : ChooseBarberCellItemBase(), Section {
    // Generated per instance; not part of equals, hashCode or toString
    override val id: String = UUID.randomUUID().toString()
}
