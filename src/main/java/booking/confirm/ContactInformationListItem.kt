package booking.confirm

import com.privovik.squireui.list.AdapterItem
import section.Section
import section.SectionItem

data class ContactInformationListItem(
    val state: ContactInformation.State,
    val isEnabled: Boolean,
    val isEmailLocked: Boolean = false,
    override var decorations: List<SectionItem> = emptyList()
) : AdapterItem, Section {
    /**
     * Data class equality: same only when state, enablement, email lock and decorations all match.
     */
    override fun isItemSame(other: AdapterItem): Boolean {
        return this == other
    }

    override fun isSameKind(other: AdapterItem): Boolean {
        return other is ContactInformationListItem
    }
}
