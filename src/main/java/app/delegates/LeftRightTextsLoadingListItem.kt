/*
 * Data for a row with left and right texts; rightLoading, false by default, marks the right side
 * as loading.
 */
package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem

data class LeftRightTextsLoadingListItem(
    override val id: String,
    override var decorations: List<SectionItem> = listOf(),
    val left: Text,
    val right: Text,
    val rightLoading: Boolean = false
) : ChooseBarberCellItemBase(), Section
