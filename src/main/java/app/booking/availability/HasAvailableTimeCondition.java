/*
 * Two-argument predicate deciding whether a day may be offered on the choose-time screen. It first
 * asks BookingChooseTimeSelection.selectDate what selecting the day's date would do to the given
 * state. Only when that trial selection leaves a selected day does it scan the day's times for one
 * that is available.
 */
package app.booking.availability;

import com.privovik.squire.data.features.times.DayInfo;
import com.privovik.squire.data.features.times.TimeInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasAvailableTimeCondition extends Lambda implements Function2 {
    public static final HasAvailableTimeCondition instance = new HasAvailableTimeCondition();

    public HasAvailableTimeCondition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BookingChooseTimeSelection.State conditionState = (BookingChooseTimeSelection.State) obj;
        DayInfo dayInfo = (DayInfo) obj2;
        Intrinsics.checkNotNullParameter(conditionState, "conditionState");
        Intrinsics.checkNotNullParameter(dayInfo, "dayInfo");
        BookingChooseTimeSelection bookingChooseTimeSelection = BookingChooseTimeSelection.INSTANCE;
        LocalDate date = dayInfo.date;
        bookingChooseTimeSelection.getClass();
        // Stays false unless both tests pass, so a day that selectDate does not select returns
        // false even if it has free times.
        boolean hasAvailableTime = false;
        // The day counts only if selecting it yields a selected day and one of its times is available.
        if (((BookingChooseTimeSelection.State) BookingChooseTimeSelection.selectDate(conditionState, date, false).getFirst()).selection.selectedDay != null) {
            List<TimeInfo> times = dayInfo.getTimes();
            boolean anyAvailable = false;
            // The instanceof test always holds for a List, so the loop is skipped only for an
            // empty list, which leaves the result false; with times [unavailable, available] the
            // loop stops at the second entry and returns true.
            if (!(times instanceof Collection) || !times.isEmpty()) {
                Iterator<TimeInfo> it = times.iterator();
                while (it.hasNext()) {
                    if (it.next().isAvailable()) {
                        anyAvailable = true;
                        break;
                    }
                }
            }
            if (anyAvailable) {
                hasAvailableTime = true;
            }
        }
        return hasAvailableTime;
    }
}
