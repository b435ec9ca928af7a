/*
 * Turns the choose-time screen state into the flat item lists of its two lists. createTimeItems
 * builds the section under the calendar for one date: a header, then either a message with the row
 * under the day's times or a grid of time slots. create builds the alternatives from optional
 * barber and date lists, each group under its title, and ends with the footer. The times grid and
 * both alternatives grids use the same three columns.
 */
package app.booking.chooseTime2

import app.network.availability.DayType
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.TimeTexts
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import app.booking.chooseTime2.BookingChooseTimeTimesItemWorkingItem.TimeSlot
import app.booking.chooseTime2.BookingChooseTimeTimesItemWorkingItem.TimeSlot.TimeSlotBorder
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import recycler.adapter.AdapterItem
import recycler.spacing.SpacingDecoration
import java.time.LocalDate

/** Builds the rows of the choose-time screen's lists from its state. */
object AdapterItemFactory {

    /** Columns of the grids of times and alternatives. */
    private const val COLUMNS = 3

    /**
     * The rows below the calendar for the date the calendar info shows: its header, then its times,
     * or a message and the way on when it has none. Nothing while that day is not loaded.
     */
    fun createTimeItems(calendarInfo: State.CalendarInfo, state: State): List<AdapterItem> {
        // With no selected date, or while that date's DayInfo is not among the loaded days, the
        // section is empty rather than a header with no times.
        val date = calendarInfo.selectedDate ?: return emptyList()
        val dayInfo = state.days?.dayInfo?.find { it.day == date } ?: return emptyList()
        // A slot is kept if it is available, or if it is unavailable but has alternatives and both
        // features are on; with either flag off, an unavailable slot with alternatives is dropped.
        val times = dayInfo.allTimes.filter {
            it.available || state.alternativesFeatureEnabled && state.showUnavailableTimeslotsFeatureEnabled && it.hasAlternatives
        }
        val items = ArrayList<AdapterItem>()
        // The count comes from dayInfo.availableCount, not from the filtered times, so unavailable
        // slots kept above don't change it.
        items.add(
            BookingChooseTimeTimesHeaderItem(
                Text.TemporalText(date, R.string.choose_time_times_header_format),
                Text.ResPluralText(R.plurals.choose_time_times_count_format, dayInfo.availableCount)
            )
        )
        // Day type is checked before emptiness, so a day off or a day outside the booking range
        // gets its own message even if it has times; only another day left with no times gets the
        // generic one.
        val message = when {
            dayInfo.dayType == DayType.DayOff -> Text.TemporalText(date, R.string.choose_time_times_unavailable_day_off_format)
            dayInfo.dayType == DayType.OutsideBookRange -> Text.TemporalText(date, R.string.choose_time_times_unavailable_day_range_format)
            times.isEmpty() -> Text.ResText(R.string.choose_time_times_none)
            else -> null
        }
        if (message != null) {
            items.add(TimesMessageItem(message))
            // Marked only when the selected slot is a waiting-list slot for this same date; any
            // other slot type gives null, which never equals the date.
            val onWaitingList = (state.selectedSlot as? State.SelectedSlot.WaitingListSlot)?.date == date
            items.add(BookingTimesAdditionalItem(SpacingDecoration.NO_SPACING, 2, date, true, state.allowWaitingLists, onWaitingList))
        } else {
            // Highlights the available slot's date-time or an unavailable slot's primary
            // date-time; any other selection highlights nothing.
            val selected = when (val slot = state.selectedSlot) {
                is State.SelectedSlot.AvailableSlot -> slot.dateTime
                is State.SelectedSlot.UnavailableTimeSlot -> slot.primaryDateTime
                else -> null
            }
            items.add(
                BookingChooseTimeTimesItemWorkingItem(COLUMNS, date, times.map {
                    // Joining the time to the day lets it be compared with the selected date-time,
                    // so the same time on another day does not match.
                    val dateTime = date.atTime(it.time)
                    TimeSlot(
                        it.time,
                        Image.ResImage(if (it.available) R.drawable.ic_time_slot_available else R.drawable.ic_time_slot_unavailable),
                        TimeTexts.toTimeTextFromDateTime(dateTime),
                        if (dateTime == selected) TimeSlotBorder.EnabledBorder(Color.ThemeColor(R.attr.squireColorPrimary)) else TimeSlotBorder.NoBorder,
                        Image.ResImage(if (it.available) R.drawable.background_time_slot else R.drawable.background_time_slot_unavailable),
                        Image.ResImage(R.drawable.foreground_time_slot),
                        it.available
                    )
                })
            )
        }
        return items
    }

    /**
     * The alternatives: the other barbers free at the time, then the other dates, each under its
     * title. A null list is not offered; an empty one says there are none. The current date and
     * the selected barber are shown chosen.
     */
    fun create(
        barbersTitle: Text,
        alternativeBarbers: List<Barber>?,
        datesTitle: Text,
        alternativeDates: List<LocalDate>?,
        currentDate: LocalDate?,
        selectedBarber: Barber?
    ): List<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        if (alternativeBarbers != null) {
            items.add(BookingAlternativeTitleItem(barbersTitle))
            if (alternativeBarbers.isEmpty()) {
                items.add(AlternativesMessageItem(Text.ResText(R.string.choose_time_alternatives_no_barbers)))
            } else {
                items.add(BookingAlternativeBarbersItem(COLUMNS, alternativeBarbers.map { barber ->
                    AlternativeBarberItem(
                        barber,
                        Text.PlainText(barber.name.fullName),
                        barber.name.initials,
                        barber.photo?.url,
                        Text.ResText(R.string.choose_time_alternatives_barber_available),
                        barber.instagramPhotos.isNotEmpty(),
                        barber == selectedBarber
                    )
                }))
            }
        }
        // As with the barbers, null omits the group, while an empty list shows its title and a
        // no-dates message.
        if (alternativeDates != null) {
            items.add(BookingAlternativeTitleItem(datesTitle))
            if (alternativeDates.isEmpty()) {
                items.add(AlternativesMessageItem(Text.ResText(R.string.choose_time_alternatives_no_dates)))
            } else {
                items.add(BookingAlternativeDatesItem(COLUMNS, alternativeDates.map { date ->
                    AlternativeDateItem(
                        date,
                        Text.TemporalText(date, R.string.choose_time_alternatives_week_day_format),
                        Text.TemporalText(date, R.string.choose_time_alternatives_day_number_format),
                        Text.TemporalText(date, R.string.choose_time_alternatives_month_format),
                        date == currentDate
                    )
                }))
            }
        }
        // Added whatever the groups hold, so the list is never empty.
        items.add(AlternativesFooterItem)
        return items
    }
}
