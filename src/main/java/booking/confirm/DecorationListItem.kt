/*
 * Supplies a row that only carries one decoration, spacing by default.
 */
package booking.confirm

import recycler.adapter.AdapterItem
import recycler.spacing.SpacingDecoration
import recycler.section.DecoratedItem as Decorated
import recycler.section.SectionItem

class DecorationListItem(
    override var decoration: SectionItem = SpacingDecoration.defaultInstance
) : AdapterItem, Decorated {
    /**
     * Not a data class, so this is reference equality: content matches only for the very same
     * instance.
     */
    override fun isContentEqual(other: AdapterItem): Boolean {
        return this == other
    }

    /**
     * Type alone decides identity.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return other is DecorationListItem
    }
}
