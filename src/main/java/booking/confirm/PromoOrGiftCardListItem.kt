/*
 * Describes a promo or gift card row with a left and a right text, always reported as enabled.
 */
package booking.confirm

import com.privovik.resources.Text
import recycler.adapter.ChooseBarberCellItemBase
import com.privovik.squireui.list.EnablableItem
import recycler.section.Section
import recycler.section.SectionItem

data class PromoOrGiftCardListItem(
    override val id: String,
    override var decorations: List<SectionItem> = emptyList(),
    val left: Text,
    val right: Text
) : ChooseBarberCellItemBase(), Section, EnablableItem {
    /**
     * Declared in the body, not the constructor, so it is left out of data-class equality and
     * copy.
     */
    override val isEnabled: Boolean = true
}
