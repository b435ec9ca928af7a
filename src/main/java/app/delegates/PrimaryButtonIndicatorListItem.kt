package app.delegates

import adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import section.DecoratedItem
import section.NoDecoration
import section.SectionItem

/**
 * Defaults to enabled and not processing; decoration is mutable and counts toward equality.
 */
data class PrimaryButtonIndicatorListItem(
    override val id: String,
    val title: Text,
    val isProcessing: Boolean = false,
    val isEnabled: Boolean = true,
    override var decoration: SectionItem = NoDecoration
) : ChooseBarberCellItemBase(),
    DecoratedItem
