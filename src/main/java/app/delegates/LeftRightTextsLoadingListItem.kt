package app.delegates

import adapter.ChooseBarberCellItemBase
import com.privovik.resources.Text
import section.Section
import section.SectionItem

/**
 * Right text is required even while rightLoading is true; loading defaults to false.
 */
data class LeftRightTextsLoadingListItem(
    override val id: String,
    override var decorations: List<SectionItem> = listOf(),
    val left: Text,
    val right: Text,
    val rightLoading: Boolean = false
) : ChooseBarberCellItemBase(), Section
