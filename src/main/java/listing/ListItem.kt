/*
 * Models the rows of a list as a sealed hierarchy: headers, sub-headers, appointment entries and
 * selectable time slots. The @JvmField properties expose plain fields to Java callers. Defaults
 * let callers omit flags such as loading.
 */
package listing

import com.privovik.entities.Appointment
import com.privovik.resources.Text
import java.util.UUID

sealed class ListItem {
    data class Header(
            @JvmField val text: String,
            @JvmField val isDisabled: Boolean = false,
            @JvmField val isLoading: Boolean = false,
            @JvmField val additionalText: String = ""
    ) : ListItem()

    data class SubHeader(@JvmField val text: Text, @JvmField val loading: Boolean = false) : ListItem()

    /**
     * ItemAdapter gives this variant no view type, so it cannot appear in that adapter's items.
     */
    data class AppointmentItem(
            @JvmField val title: String = "",
            @JvmField val time: Text? = null,
            @JvmField val isCancelled: Boolean = false,
            @JvmField val appointment: Appointment?
    ) : ListItem()

    /**
     * The UUID gives each slot its own identity, even when two slots show the same time text.
     */
    data class TimeItem(
            @JvmField val time: Text,
            @JvmField val uid: UUID,
            @JvmField val loading: Boolean = false,
            @JvmField val checked: Boolean
    ) : ListItem()
}
