package listing

import com.privovik.entities.Appointment
import com.privovik.resources.Text
import java.util.UUID

/**
 * Each subtype that ItemAdapter should show needs its own view type there.
 */
sealed class ListItem {
    data class Header(
            val text: String,
            val isDisabled: Boolean = false,
            val isLoading: Boolean = false,
            val additionalText: String = ""
    ) : ListItem()

    data class SubHeader(val text: Text, val isLoading: Boolean = false) : ListItem()

    /**
     * ItemAdapter has no view type for this, so listing it throws.
     */
    data class AppointmentItem(
            val title: String = "",
            val time: Text? = null,
            val isCancelled: Boolean = false,
            val appointment: Appointment?
    ) : ListItem()

    data class Time(
            val time: Text,
            val uid: UUID,
            val isLoading: Boolean = false,
            val isChecked: Boolean
    ) : ListItem()
}
