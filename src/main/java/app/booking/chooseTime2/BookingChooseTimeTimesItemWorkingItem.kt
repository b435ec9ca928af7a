/*
 * Models one date's grid of time slots as an adapter item that also carries a single section
 * state. Each slot holds its display data and a border style.
 */
package app.booking.chooseTime2

import recycler.adapter.AdapterItem
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.section.SectionDefaults
import java.time.LocalDate
import java.time.LocalTime
import recycler.section.SectionHolder
import recycler.section.SectionItem

data class BookingChooseTimeTimesItemWorkingItem(
    val columns: Int,
    val date: LocalDate,
    val timeSlots: List<TimeSlot>,
) : AdapterItem, SectionHolder {

    override var state: SectionItem = SectionDefaults.DEFAULT

    /**
     * Always a one-element list holding the current state.
     */
    override val sectionItems: List<SectionItem>
        get() = listOf(state)

    /**
     * Data class equality compares columns, date and timeSlots only. The mutable state is declared
     * in the body, so it is not compared.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return this == other
    }

    /**
     * True for any other item of this type, whatever its fields.
     */
    override fun isContentEqual(other: AdapterItem): Boolean {
        return other is BookingChooseTimeTimesItemWorkingItem
    }

    data class TimeSlot(
        val time: LocalTime,
        val dayIcon: Image,
        val timeText: Text,
        val border: TimeSlotBorder,
        val backgroundImage: Image?,
        val foregroundImage: Image,
        val isAvailable: Boolean
    ) {

        sealed class TimeSlotBorder() {
            object NoBorder : TimeSlotBorder()
            /** A border of [color] that plays its animation when shown (the chosen time). */
            data class EnabledBorder(@JvmField val color: Color) : TimeSlotBorder()
            data class EnabledNoAnimation(val color: Color) : TimeSlotBorder()
        }
    }
}
