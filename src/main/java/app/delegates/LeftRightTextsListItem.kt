/*
 * Data for a row pairing a left and a right text; the right side may get a background image and be
 * made selectable.
 */
package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem

data class LeftRightTextsListItem(
    override val id: String,
    override var decorations: List<SectionItem> = listOf(),
    val left: Text,
    val right: Text,
    val rightBg: Image? = null,
    val rightTextSelectable: Boolean = false
) : ChooseBarberCellItemBase(), Section
