/*
 * Pushes a calendar item's mode, selected date and day states into its widget on each bind. It
 * compares these against the values the widget remembers from the previous bind to decide how much
 * work to redo. A mode that differs sets the matching calendar up again. A change of mode kind,
 * month to week or back, moves only the calendar of the new kind, while an unchanged kind updates
 * both calendars. Only day states that are new since the last bind are redrawn, and the widget
 * then stores the new date and days for the next comparison.
 */
package app.booking.chooseTime2;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import com.kizitonwose.calendarview.CalendarView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.binding3.CalendarBinding;
import booking.calendar.day.CalendarDayState;
import dates.LocalDateExtensionsKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarStateUpdater extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * The view holder whose binding and current item are read on every call.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarBinding> holder;

    public CalendarStateUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // The payload list must be non-null but is otherwise ignored, so the whole item is applied
        // on every bind.
        Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarBinding> adapterViewBinding = this.holder;
        // The widget, day states, selected date and mode are all read from the holder at call
        // time, so they reflect the item bound right now.
        BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget = adapterViewBinding.getBinding().calendar;
        Set<CalendarDayState> set = adapterViewBinding.getItem().days;
        LocalDate localDate = this.holder.getItem().selectedDate;
        BookingChooseTimeCalendarWidget.CalendarState calendarState = this.holder.getItem().calendarMode;
        // All three values must be non-null before the widget is touched.
        Intrinsics.checkNotNullParameter(set, "days");
        Intrinsics.checkNotNullParameter(localDate, "selectedDate");
        Intrinsics.checkNotNullParameter(calendarState, "mode");
        // Captured before any writes, so both later checks compare against the previous bind's
        // mode.
        BookingChooseTimeCalendarWidget.CalendarState previousState = bookingChooseTimeCalendarWidget.calendarState;
        Class<?> noStateClass = null;
        // Runs on a first bind, when no mode is stored, and for any mode not equal to the stored
        // one.
        if (previousState == null || !Intrinsics.areEqual(previousState, calendarState)) {
            bookingChooseTimeCalendarWidget.calendarState = calendarState;
            ZoneId zoneId = bookingChooseTimeCalendarWidget.zoneId;
            // The widget's shop time zone must be set before the first bind; otherwise an
            // uninitialized-property exception is thrown.
            if (zoneId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shopZoneId");
                throw null;
            }
            // The range runs from the current month in that zone to twelve months later; e.g. a
            // current month m gives m through m + 12, thirteen months in all.
            YearMonth now = YearMonth.now(zoneId);
            YearMonth plusMonths = now.plusMonths(12L);
            if (calendarState instanceof BookingChooseTimeCalendarWidget.CalendarState.Month) {
                // Month mode takes its first weekday from Locale.ROOT week rules and clears any
                // pending date.
                bookingChooseTimeCalendarWidget.firstDayOfWeek = WeekFields.of(Locale.ROOT).getFirstDayOfWeek();
                bookingChooseTimeCalendarWidget.pendingDate = null;
                CalendarView monthCalendar = bookingChooseTimeCalendarWidget.monthCalendar;
                Intrinsics.checkNotNullExpressionValue(plusMonths, "endMonth");
                monthCalendar.setup(now, plusMonths, bookingChooseTimeCalendarWidget.requireFirstDayOfWeek());
                ConstraintLayout constraintLayout = bookingChooseTimeCalendarWidget.binding.monthContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.monthContainer");
                FrameLayout frameLayout = bookingChooseTimeCalendarWidget.binding.weekContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.weekContainer");
                // Passes the month container first, the week container second and the month
                // height, the reverse of the week branch.
                bookingChooseTimeCalendarWidget.switchCalendarContainer(constraintLayout, frameLayout, bookingChooseTimeCalendarWidget.monthHeight);
            } else if (calendarState instanceof BookingChooseTimeCalendarWidget.CalendarState.Week) {
                BookingChooseTimeCalendarWidget.CalendarState.Week week = (BookingChooseTimeCalendarWidget.CalendarState.Week) calendarState;
                // Week mode starts weeks on its first day's weekday and sets the pending date six
                // days later, the last day of that week; e.g. a first day on a Tuesday makes
                // Tuesday the first weekday and the following Monday the pending date.
                bookingChooseTimeCalendarWidget.firstDayOfWeek = week.firstDay.getDayOfWeek();
                bookingChooseTimeCalendarWidget.pendingDate = week.firstDay.plusDays(6L);
                CalendarView weekCalendar = bookingChooseTimeCalendarWidget.weekCalendar;
                Intrinsics.checkNotNullExpressionValue(plusMonths, "endMonth");
                weekCalendar.setup(now, plusMonths, bookingChooseTimeCalendarWidget.requireFirstDayOfWeek());
                FrameLayout frameLayout2 = bookingChooseTimeCalendarWidget.binding.weekContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.weekContainer");
                ConstraintLayout constraintLayout2 = bookingChooseTimeCalendarWidget.binding.monthContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.monthContainer");
                // Same call as in the month branch, with the containers swapped and the week
                // height.
                bookingChooseTimeCalendarWidget.switchCalendarContainer(frameLayout2, constraintLayout2, bookingChooseTimeCalendarWidget.weekHeight);
            }
        }
        // Compares only the mode classes. A first bind (null versus a class) or a change of kind
        // takes the first branch and moves only the new kind's calendar; the same kind takes the
        // else branch and updates both.
        if (!Intrinsics.areEqual(previousState != null ? previousState.getClass() : noStateClass, calendarState.getClass())) {
            if (calendarState instanceof BookingChooseTimeCalendarWidget.CalendarState.Month) {
                // The month jump after a change of kind passes true, while the same-kind path
                // below passes false.
                bookingChooseTimeCalendarWidget.scrollToMonth(LocalDateExtensionsKt.toYearMonth(localDate), true);
                bookingChooseTimeCalendarWidget.updateDate(bookingChooseTimeCalendarWidget.monthCalendar, localDate);
            } else if (calendarState instanceof BookingChooseTimeCalendarWidget.CalendarState.Week) {
                LocalDate previousDate = bookingChooseTimeCalendarWidget.selectedDate;
                if (previousDate != null) {
                    Intrinsics.areEqual(previousDate, localDate);
                }
                // The week calendar scrolls to the date only once it has a layout manager.
                if (bookingChooseTimeCalendarWidget.weekCalendar.getLayoutManager() != null) {
                    bookingChooseTimeCalendarWidget.weekCalendar.scrollToDate(localDate);
                }
                // After a switch to week mode, the month calendar is not updated in this pass.
                bookingChooseTimeCalendarWidget.updateDate(bookingChooseTimeCalendarWidget.weekCalendar, localDate);
            }
        } else {
            // For an unchanged kind, the month calendar is moved to the selected month with false,
            // and both calendars get the date, not just the visible one.
            bookingChooseTimeCalendarWidget.scrollToMonth(LocalDateExtensionsKt.toYearMonth(localDate), false);
            bookingChooseTimeCalendarWidget.updateDate(bookingChooseTimeCalendarWidget.monthCalendar, localDate);
            LocalDate previousDate = bookingChooseTimeCalendarWidget.selectedDate;
            // The week calendar scrolls only when the date differs from the stored one and a
            // layout manager exists.
            if ((previousDate == null || !Intrinsics.areEqual(previousDate, localDate)) && bookingChooseTimeCalendarWidget.weekCalendar.getLayoutManager() != null) {
                bookingChooseTimeCalendarWidget.weekCalendar.scrollToDate(localDate);
            }
            bookingChooseTimeCalendarWidget.updateDate(bookingChooseTimeCalendarWidget.weekCalendar, localDate);
        }
        // Stored only after the scroll checks above, which need the previous date.
        bookingChooseTimeCalendarWidget.selectedDate = localDate;
        // On the first bind no set is stored yet, so no per-day refresh happens.
        Set<CalendarDayState> previousDays = bookingChooseTimeCalendarWidget.selectedDates;
        // Refresh only the days whose state changed since the last update.
        if (previousDays != null && !Intrinsics.areEqual(previousDays, set)) {
            Set<CalendarDayState> previousDays2 = bookingChooseTimeCalendarWidget.selectedDates;
            Intrinsics.checkNotNull(previousDays2);
            // Only states in the new set that are absent from the old one are refreshed, in both
            // calendars; e.g. old {A, B} and new {B, C} refresh only C's date.
            for (CalendarDayState calendarDayState : SetsKt.minus(set, previousDays2)) {
                BookingChooseTimeCalendarWidget.refreshDate(bookingChooseTimeCalendarWidget.weekCalendar, calendarDayState.getDate());
                BookingChooseTimeCalendarWidget.refreshDate(bookingChooseTimeCalendarWidget.monthCalendar, calendarDayState.getDate());
            }
        }
        // Kept for the next bind's comparison.
        bookingChooseTimeCalendarWidget.selectedDates = set;
        return Unit.INSTANCE;
    }
}
