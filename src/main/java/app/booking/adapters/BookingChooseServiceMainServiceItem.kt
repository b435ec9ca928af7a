/*
 * Holds a main service row with name, optional description, formatted duration and cost, and a
 * checked state.
 */
package app.booking.adapters

import com.privovik.resources.Text
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

/**
 * Unlike the available-service item, it has no widget-update flag, and decorations must always be
 * passed.
 */
internal data class BookingChooseServiceMainServiceItem(
    override val id: String,
    val name: String,
    val description: String?,
    val duration: Text,
    val cost: Text,
    val isChecked: Boolean = false,
    override var decorations: List<SectionItem>,
) : ChooseBarberCellItemBase(), Section
