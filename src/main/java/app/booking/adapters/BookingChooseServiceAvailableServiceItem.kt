/*
 * Describes a selectable service row with name, optional description, formatted duration and cost,
 * a checked state and a widget-update flag, as a recycler cell item and section.
 */
package app.booking.adapters

import com.privovik.resources.Text
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

/**
 * The decorations field has no default, so every caller must supply it.
 */
internal data class BookingChooseServiceAvailableServiceItem(
    override val id: String,
    val name: String,
    val description: String?,
    val duration: Text,
    val cost: Text,
    val isChecked: Boolean = false,
    val shouldUpdateServiceWidgetsStates: Boolean = false,
    override var decorations: List<SectionItem>,
) : ChooseBarberCellItemBase(), Section {
    /** The service's id, as the selection animation compares items. */
    val itemId: String get() = id
}
