package booking.confirm

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import recycler.adapter.AdapterItem
import recycler.section.Section
import recycler.section.SectionItem

data class ContactInformationListItem(
    val state: ContactInformation.State,
    val isEnabled: Boolean,
    val isEmailLocked: Boolean = false,
    override var decorations: List<SectionItem> = emptyList()
) : AdapterItem, Section {
    /**
     * Data class equality: same only when state, enablement, email lock and decorations all match.
     */
    override fun isContentEqual(other: AdapterItem): Boolean {
        return this == other
    }

    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ContactInformationListItem
    }
}
