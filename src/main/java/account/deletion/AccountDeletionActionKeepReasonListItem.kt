/*
 * Holds an icon, a title and a description as a recycler adapter item that is also a section,
 * spaced by default top and bottom gaps unless other decorations are passed.
 */
package account.deletion

import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.adapter.AdapterItem
import recycler.section.Section
import recycler.section.SectionItem
import recycler.spacing.SpacingBottom
import recycler.spacing.SpacingTop

internal data class AccountDeletionActionKeepReasonListItem(
    val icon: Image,
    val title: Text,
    val description: Text,
    override var decorations: List<SectionItem> = listOf(
        SpacingTop.Default,
        SpacingBottom.Default,
    ),
) : AdapterItem, Section {
    override fun isContentEqual(item: AdapterItem): Boolean = this == item

    /**
     * Any two instances count as the same item, so a diff updates the row in place, and content
     * equality then compares every field.
     */
    override fun isSameItem(item: AdapterItem): Boolean = item is AccountDeletionActionKeepReasonListItem
}
