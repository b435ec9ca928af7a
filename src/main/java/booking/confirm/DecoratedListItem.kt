package booking.confirm

import com.privovik.squireui.list.ChooseBarberCellItemBase
import section.Section
import section.SectionItem

/**
 * enabled defaults to true. decorations has no default and must always be passed.
 */
class DecoratedListItem(
    override val id: String,
    val enabled: Boolean = true,
    override var decorations: List<SectionItem>
) : ChooseBarberCellItemBase(), Section
