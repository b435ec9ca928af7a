/*
 * Builds the time-picking screen's view model from the choose-time feature state. It fills a flat
 * item list with headers, sub-headers and time items, first for the suggested block and then for
 * each non-empty available block, and marks the item whose UUID equals the selected time's UUID.
 * When no available slot exists, it derives a next-time status from the per-day values instead.
 * Separately, it decides whether to offer the waiting list by checking the selected date against
 * the shop's schedules. The remaining view-model fields are copied straight from the state.
 */
package mappers2;

import app.booking.calendar.ChooseTimeScreen;
import app.booking.calendar.TimeBlock;

import chooseTime.ChooseTimeFeature;

import com.privovik.common.utils.TimeTexts;
import com.privovik.entities.Schedule;
import com.privovik.entities.Weekday;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.Time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;

import listing.ListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper
implements Function1 {
    public static final StateMapper INSTANCE = new StateMapper();

    /**
     * True as soon as one available block has a slot, and false for an empty list or when every
     * block is empty; for example, blocks with 0, 0 and 3 slots give true at the third block.
     */
    public static boolean invoke$hasAvailableTimes(ChooseTimeFeature.State state) {
        boolean bl;
        if (state.allAvailable.isEmpty()) return false;
        Iterator<TimeBlock> iterator = state.allAvailable.iterator();
        do {
            if (!iterator.hasNext()) return false;
        } while ((bl = iterator.next().slots.isEmpty() ^ true) == false);
        return true;
    }

    @Override
    public final Object invoke(Object object) {
        ChooseTimeFeature.State state = (ChooseTimeFeature.State)((Object)object);
        Intrinsics.checkNotNullParameter(state, "state");
        // Items are appended in display order: the suggested section first, then the all-available
        // section.
        ArrayList list = new ArrayList();
        TimeBlock suggested = state.suggested;
        // The suggested section appears only when a suggested block exists and holds at least one
        // slot.
        if (suggested != null && !suggested.slots.isEmpty()) {
            boolean isLoadingDays = state.isLoadingDays;
            LocalDate date = state.selectedDate;
            String shopTimeZone = state.shopTimeZone;
            Intrinsics.checkNotNullParameter(date, "date");
            // The header date shows the abbreviated weekday, then the abbreviated month with a
            // period, then the day of month padded to two digits.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, MMM. dd");
            Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(\"EEE, MMM. dd\")");
            // Unlike the slot loops, this has no UTC fallback, so it needs a non-null shop time
            // zone; the date is formatted at midnight in that zone.
            String formattedDate = formatter.format(ZonedDateTime.of(date.atTime(0, 0), ZoneId.of(shopTimeZone)));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "dtf.format(zonedTime)");
            list.add(new ListItem.Header("Suggested for you", isLoadingDays, isLoadingDays, formattedDate));
            for (Pair pair : suggested.slots) {
                Date time = ((Time)pair.getFirst()).getDate();
                String zone = state.shopTimeZone;
                Intrinsics.checkNotNullParameter(time, "time");
                // A null shop zone falls back to UTC for slot times.
                if (zone == null) {
                    zone = "UTC";
                }
                ZoneId zoneId = ZoneId.of(zone);
                Intrinsics.checkNotNullExpressionValue(zoneId, "zoneId");
                // Epoch millis are read as a UTC instant and shifted to the shop's wall-clock
                // time, so a slot stored at 14:00 UTC shows as 16:00 in a zone two hours ahead.
                LocalDateTime localDateTime = Instant.ofEpochMilli(time.getTime()).atZone(ZoneId.of("UTC"))
                        .withZoneSameInstant(zoneId).toLocalDateTime();
                Intrinsics.checkNotNullExpressionValue(localDateTime, "ofEpochMilli(time)\n     \u2026\n      .toLocalDateTime()");
                Text.TimeText timeText = TimeTexts.toTimeTextFromDateTime(localDateTime);
                Object second = pair.getSecond();
                UUID uuid = (UUID)second;
                boolean isLoading = state.isLoadingDays;
                Pair selectedTime = state.selectedTime;
                // With no selection this compares null with the slot's UUID, so no item is marked
                // selected.
                boolean isSelected = Intrinsics.areEqual(selectedTime != null ? (UUID)selectedTime.getSecond() : null, second);
                list.add(new ListItem.TimeItem(timeText, uuid, isLoading, isSelected));
            }
        }
        // The status stays HIDDEN whenever any available slot exists, and in the no-slot case
        // unless a branch below changes it.
        ChooseTimeScreen.ViewModel.NextTimeStatus nextTimeStatus = ChooseTimeScreen.ViewModel.NextTimeStatus.HIDDEN;
        if (StateMapper.invoke$hasAvailableTimes(state)) {
            boolean isLoadingDays = state.isLoadingDays;
            // Unlike the suggested header, the second flag is fixed to false and the date text is
            // empty.
            list.add(new ListItem.Header("All Available Times", isLoadingDays, false, ""));
            for (TimeBlock timeBlock : state.allAvailable) {
                // Empty blocks get neither a sub-header nor items.
                if (!timeBlock.slots.isEmpty()) {
                    Text category = timeBlock.category;
                    boolean isLoading = state.isLoadingDays;
                    list.add(new ListItem.SubHeader(category, isLoading));
                    // This uses the same time conversion and selection test as the suggested loop.
                    for (Pair pair : timeBlock.slots) {
                        Date time = ((Time)pair.getFirst()).getDate();
                        String zone = state.shopTimeZone;
                        Intrinsics.checkNotNullParameter(time, "time");
                        if (zone == null) {
                            zone = "UTC";
                        }
                        ZoneId zoneId = ZoneId.of(zone);
                        Intrinsics.checkNotNullExpressionValue(zoneId, "zoneId");
                        LocalDateTime localDateTime = Instant.ofEpochMilli(time.getTime()).atZone(ZoneId.of("UTC"))
                                .withZoneSameInstant(zoneId).toLocalDateTime();
                        Intrinsics.checkNotNullExpressionValue(localDateTime, "ofEpochMilli(time)\n     \u2026\n      .toLocalDateTime()");
                        Text.TimeText timeText = TimeTexts.toTimeTextFromDateTime(localDateTime);
                        Object second = pair.getSecond();
                        UUID uuid = (UUID)second;
                        boolean isItemLoading = state.isLoadingDays;
                        Pair selectedTime = state.selectedTime;
                        boolean isSelected = Intrinsics.areEqual(selectedTime != null ? (UUID)selectedTime.getSecond() : null, second);
                        list.add(new ListItem.TimeItem(timeText, uuid, isItemLoading, isSelected));
                    }
                }
            }
        } else {
            TimeBlock suggestedBlock = state.suggested;
            // Since && binds tighter than ||, this runs when there is no suggested block, or when
            // the suggested block is empty while the available list has blocks, all of them empty
            // here. A suggested block that has slots leaves the status HIDDEN.
            if (suggestedBlock == null || suggestedBlock.slots.isEmpty() && !state.allAvailable.isEmpty()) {
                Map<LocalDate, Double> loadingByDay = state.loadingByDay;
                // Keep only the days whose value is above zero.
                LinkedHashMap map = new LinkedHashMap();
                for (Map.Entry entry : loadingByDay.entrySet()) {
                    if (((Number)entry.getValue()).doubleValue() > 0.0) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // Only which days remain matters from here on; their values are not used again.
                Set set = map.keySet();
                // No day with a positive value gives SHOW_NO_TIME_AT_ALL.
                if (set.isEmpty()) {
                    nextTimeStatus = ChooseTimeScreen.ViewModel.NextTimeStatus.SHOW_NO_TIME_AT_ALL;
                } else {
                    // True when none of those days comes after the selected date.
                    boolean noLaterDay = true;
                    for (Object day : set) {
                        if (((LocalDate)day).compareTo(state.selectedDate) > 0) {
                            noLaterDay = false;
                            break;
                        }
                    }
                    // If no positive day comes after the selected date, the status is
                    // SHOW_NO_TIME_FURTHER. If a later positive day exists, the status becomes
                    // SHOW_BUTTON only when the waiting list is enabled and otherwise stays
                    // HIDDEN. For example, positive days both before and after the selected date
                    // give SHOW_BUTTON when enabled.
                    if (noLaterDay) {
                        nextTimeStatus = ChooseTimeScreen.ViewModel.NextTimeStatus.SHOW_NO_TIME_FURTHER;
                    } else if (state.shopWaitingListEnabled) {
                        nextTimeStatus = ChooseTimeScreen.ViewModel.NextTimeStatus.SHOW_BUTTON;
                    }
                }
            }
        }
        LocalDate startDate = state.today;
        YearMonth selectedMonth = state.visibleMonth;
        Map<LocalDate, Double> loadingByDay = state.loadingByDay;
        boolean isLoadingCalendar = state.showNextButton;
        LocalDate selectedDate = state.selectedDate;
        boolean isLoadingDays = state.isLoadingDays;
        boolean isLoadingTimes = state.isLoadingMonths;
        boolean showWaitingList;
        // The waiting list is offered only when the state is loaded, its schedules are loaded, has the waiting
        // list enabled, is not loading days, and has no available time.
        if (state.initialLoadCompleted && state.shopWaitingListEnabled && !isLoadingDays && !state.isLoadingSchedule && !StateMapper.invoke$hasAvailableTimes(state)) {
            List<Schedule> schedules = state.schedules;
            LocalDate day = state.selectedDate;
            // This is the ISO weekday number, with Monday as 1 and Sunday as 7, compared with each
            // Weekday's getWeekDay value.
            short dayOfWeek = (short)day.getDayOfWeek().getValue();
            // Set when a schedule covers the selected date and has that weekday enabled.
            showWaitingList = false;
            for (Schedule schedule : schedules) {
                LocalDateTime startDateTime = schedule.getStartDateTime();
                LocalDate startDay = startDateTime != null ? startDateTime.toLocalDate() : null;
                LocalDateTime endDateTime = schedule.getEndDateTime();
                LocalDate endDay = endDateTime != null ? endDateTime.toLocalDate() : null;
                // The selected day must fall on or after the schedule's start day and, when an end
                // exists, on or before its end day. A schedule without a start never matches, and
                // a missing end means the schedule is open-ended.
                if (startDay != null && day.compareTo(startDay) >= 0 && (endDay == null || day.compareTo(endDay) <= 0)) {
                    boolean worksThatDay = false;
                    for (Weekday weekday : schedule.getWorkdays()) {
                        // The matching weekday must also be enabled, and the first match ends the
                        // inner search.
                        if (weekday.getWeekDay() == dayOfWeek && weekday.getEnabled()) {
                            worksThatDay = true;
                            break;
                        }
                    }
                    if (worksThatDay) {
                        // One matching schedule is enough to offer the waiting list, so later
                        // schedules are not checked.
                        showWaitingList = true;
                        break;
                    }
                }
            }
        } else {
            showWaitingList = false;
        }
        // loadingByDay is passed unfiltered here, including days with zero or negative values,
        // unlike the filtered copy used for the status.
        return new ChooseTimeScreen.ViewModel(startDate, selectedMonth, list, loadingByDay, isLoadingCalendar, selectedDate, isLoadingDays, isLoadingTimes, nextTimeStatus, showWaitingList);
    }
}
