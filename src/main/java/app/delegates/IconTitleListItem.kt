/*
 * Data for one list row: an optional icon and a title, with loading and enabled flags; every
 * constructor property, decorations included, counts in the generated equals.
 */
package app.delegates

import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem

data class IconTitleListItem(
    override val id: String,
    override var decorations: List<SectionItem> = listOf(),
    val icon: Image?,
    val title: Text,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val actionIcon: Image? = Image.TintedImage(
        Color.ThemeColor(R.attr.squireColorSecondarySystem),
        Image.ResImage(R.drawable.ic_chevron_right_no_padding)
    )
) : ChooseBarberCellItemBase(), Section
