/*
 * Declares a list row whose only content is a Text holding the phone ending, plus an id and
 * decorations.
 */
package app.booking.thankyou2

import com.privovik.resources.Text
import recycler.section.Section
import recycler.section.SectionItem
import recycler.adapter.ChooseBarberCellItemBase

data class VerifyPhoneListItem(
        override val id: String,
        @JvmField
        val phoneEnding: Text,
        override var decorations: List<SectionItem> = emptyList()
) : ChooseBarberCellItemBase(), Section {


}
