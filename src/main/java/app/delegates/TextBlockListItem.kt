/*
 * Data for a row showing one title text; decorations default to an empty list.
 */
package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem

data class TextBlockListItem(
    override val id: String,
    override var decorations: List<SectionItem> = emptyList(),
    val title: Text,
) : ChooseBarberCellItemBase(), Section
