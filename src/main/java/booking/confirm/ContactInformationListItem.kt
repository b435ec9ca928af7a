/*
 * Wraps the contact form state and two flags as a one-off list row; the diff callbacks treat every
 * instance as the same row and compare content field by field.
 */
package booking.confirm

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import recycler.adapter.AdapterItem
import recycler.section.Section
import recycler.section.SectionItem

/**
 * Data class equality covers item, actionsEnabled, isEmailLocked and decorations, since all four
 * are constructor properties.
 */
data class ContactInformationListItem(
    val item: ContactInformation.State,
    val actionsEnabled: Boolean,
    val isEmailLocked: Boolean = false,
    override var decorations: List<SectionItem> = emptyList()
) : AdapterItem, Section {
    /** The form's fields, as the row's binder reads them. */
    @JvmField val state: ContactInformation.State = item
    /**
     * Copies of the constructor values under the names the binder uses, exposed as plain Java
     * fields.
     */
    @JvmField val enabled: Boolean = actionsEnabled
    @JvmField val emailLocked: Boolean = isEmailLocked

    override fun isContentEqual(other: AdapterItem): Boolean {
        return this == other
    }

    /**
     * Any other ContactInformationListItem counts as the same row, so a change updates it in place
     * rather than replacing it.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ContactInformationListItem
    }
}
