package app.delegates

import adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import section.DecoratedItem
import section.NoDecoration
import section.SectionItem

/**
 * Unlike the indicator variant, this item has no processing flag; enabled by default.
 */
data class PrimaryButtonListItem(
    override val id: String,
    val title: Text,
    override var decoration: SectionItem = NoDecoration,
    val isEnabled: Boolean = true
) : ChooseBarberCellItemBase(), DecoratedItem
