/*
 * Data for a primary button row with a title, processing and enabled flags; unlike Section items
 * it carries one decoration, NoDecoration by default.
 */
package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import recycler.section.DecoratedItem
import recycler.section.NoDecoration
import recycler.section.SectionItem

data class PrimaryButtonIndicatorListItem(
    override val id: String,
    val title: Text,
    val isProcessing: Boolean = false,
    val isEnabled: Boolean = true,
    override var decoration: SectionItem = NoDecoration
) : ChooseBarberCellItemBase(),
    DecoratedItem
