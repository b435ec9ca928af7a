/*
 * Describes a row with a left and a right text and an optional icon.
 */
package booking.confirm

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

/**
 * Icon defaults to the filled info drawable; passing null leaves the row without one.
 */
data class LeftRightTextsWithIconListItem(
    override val id: String,
    override var decorations: List<SectionItem> = emptyList(),
    val left: Text,
    val right: Text,
    val icon: Image? = Image.ResImage(R.drawable.ic_info_filled)
) : ChooseBarberCellItemBase(), Section
