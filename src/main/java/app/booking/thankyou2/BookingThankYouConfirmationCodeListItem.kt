/*
 * Declares a list row with left and right Text values and an Image for the right side, plus an id
 * and decorations.
 */
package app.booking.thankyou2

import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

data class ConfirmationCodeListItem(
        override val id: String,
        override var decorations: List<SectionItem> = emptyList(),
        @JvmField
        val left: Text,
        @JvmField
        val right: Text,
        @JvmField
        val rightBg: Image
) : ChooseBarberCellItemBase(), Section {


}
