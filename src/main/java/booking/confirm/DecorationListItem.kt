package booking.confirm

import com.privovik.squireui.list.AdapterItem
import recycler.spacing.SpacingDecoration
import section.Decorated
import section.SectionItem

class DecorationListItem(
    override var decoration: SectionItem = SpacingDecoration.defaultInstance
) : AdapterItem, Decorated {
    /**
     * Not a data class, so == is identity. Two separate instances never count as the same item.
     */
    override fun isItemSame(other: AdapterItem): Boolean {
        return this == other
    }

    override fun isSameKind(other: AdapterItem): Boolean {
        return other is DecorationListItem
    }
}
