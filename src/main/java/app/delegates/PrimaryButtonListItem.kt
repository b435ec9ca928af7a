/*
 * Data for a primary button row with a title and enabled flag; it holds a single decoration,
 * NoDecoration unless one is given.
 */
package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import recycler.section.DecoratedItem
import recycler.section.NoDecoration
import recycler.section.SectionItem

data class PrimaryButtonListItem(
    override val id: String,
    val title: Text,
    override var decoration: SectionItem = NoDecoration,
    val isEnabled: Boolean = true
) : ChooseBarberCellItemBase(), DecoratedItem
