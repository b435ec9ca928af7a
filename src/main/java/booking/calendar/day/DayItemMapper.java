/*
 * Turns each calendar day into the DayItem the calendar draws. It reads all state through the six
 * suppliers on every createItem call and does not cache it, so a rebind picks up new selection,
 * mode, availability or animation state. Cases are tried in a fixed order: the arrow date becomes
 * BlankDay, any date before today in the shop zone becomes a HiddenDayItem, then Week mode builds
 * a WeekDayItem and Month mode a MonthDayItem, and any other mode falls back to a HiddenDayItem.
 * Week and Month share the state lookup and the image choice, and differ in text colour, tint and
 * cell padding.
 */
package booking.calendar.day;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget.CalendarState;

import com.kizitonwose.calendarview.model.CalendarDay;
import dayitems.DayAutoTestInfo;
import dayitems.DayItem;
import dayitems.DayItemFactory;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds the calendar item for a day from the selected date, the arrow date and the calendar mode.
 */
public final class DayItemMapper implements DayItemFactory {

    /**
     * The zone in which "today" is computed, so the past-day and today-dot decisions follow the
     * calendar date in this zone and not the device zone.
     */
    public final ZoneId shopZone;
    /**
     * Supplies the per-date states. It may return null, and then no day finds a state: no
     * background image unless selected, and a null dayOfMonth in the test info.
     */
    public final Function0<Set<CalendarDayState>> availableDays;
    public final Function0<LocalDate> selectedDate;
    /**
     * Whatever date this returns is drawn as BlankDay before any other check, even when it lies in
     * the past.
     */
    public final Function0<LocalDate> arrowDate;
    public final Function0<CalendarState> calendarMode;
    /**
     * Only read for the selected date, to pick which selected-background drawable to use.
     */
    public final Function0<ViewVisibilityState> selectedDateAnimationType;

    /**
     * Only stores the suppliers and invokes none of them, so their values are first read inside
     * createItem.
     */
    public DayItemMapper(
            ZoneId shopZoneId,
            Function0<? extends Set<? extends CalendarDayState>> days,
            Function0<LocalDate> selectedDate,
            Function0<LocalDate> arrowDate,
            Function0<? extends CalendarState> calendarMode,
            Function0<? extends ViewVisibilityState> selectedDateAnimationType
    ) {
        this.shopZone = shopZoneId;
        // The unchecked casts only narrow the wildcard types; the suppliers are only invoked to
        // read values.
        this.availableDays = (Function0<Set<CalendarDayState>>) days;
        this.selectedDate = selectedDate;
        this.arrowDate = arrowDate;
        this.calendarMode = (Function0<CalendarState>) calendarMode;
        this.selectedDateAnimationType = (Function0<ViewVisibilityState>) selectedDateAnimationType;

    }

    @Override
    public DayItem createItem(CalendarDay day) {
        // Today is recomputed on each call, so items built on either side of midnight in the shop
        // zone can disagree about past days and the today dot.
        final LocalDate today = LocalDate.now(shopZone);
        final LocalDate date = day.date;
        final CalendarState state = calendarMode.invoke();
        final DayItem result;
        // areEqual accepts nulls, so a null arrow date matches no day and this branch is skipped.
        if (Intrinsics.areEqual(arrowDate.invoke(), date)) {
            result = BlankDay.INSTANCE;
        } else if (date.isBefore(today)) {
            final DayAutoTestInfo info = new DayAutoTestInfo(date.getDayOfMonth(), false, false, false, /* isOutsideBooking */true, 0d);
            result = new HiddenDayItem(info);
        } else if (state instanceof CalendarState.Week) {
            final boolean isToday = Intrinsics.areEqual(today, date);
            final boolean isSelectedDate = Intrinsics.areEqual(selectedDate.invoke(), date);
            final Set<CalendarDayState> days = availableDays.invoke();
            // A linear search for the first state whose date equals this day. A null set or no
            // match leaves dayState null; with duplicate dates, the first one in iteration order
            // wins.
            CalendarDayState dayState = null;
            if (days != null) {
                for (CalendarDayState candidate : days) {
                    if (Intrinsics.areEqual(candidate.date(), date)) {
                        dayState = candidate;
                        break;
                    }
                }
            }
            final Color textColor;
            // In Week mode, both a selected day and an available working day (availability above
            // 0) use primary text; every other day uses the gray theme colour.
            if (isSelectedDate) {
                textColor = new Color.ResColor(R.color.bookingChooseTimeDayTextPrimary);
            } else if ((dayState instanceof CalendarDayState.WorkingDay) && ((CalendarDayState.WorkingDay) dayState).availability > 0) {
                textColor = new Color.ResColor(R.color.bookingChooseTimeDayTextPrimary);
            } else {
                textColor = new Color.ThemeColor(R.attr.squireColorSystemGray1);
            }
            final Image image;
            if (isSelectedDate) {
                // Switching on a null animation state throws NullPointerException, and a constant
                // other than these three reaches the default and throws
                // NoWhenBranchMatchedException.
                switch (selectedDateAnimationType.invoke()) {
                    case Idle: {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_no_animation);
                        break;
                    }
                    case Showing: {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_show);
                        break;
                    }
                    case Hiding: {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_hide);
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else {
                // A non-selected day with no matching state gets no background, so the binder
                // clears any image left on a reused cell.
                if (dayState == null) {
                    image = null;
                } else if (dayState instanceof CalendarDayState.OutsideBookingDay) {
                    image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_booking);
                } else if (dayState instanceof CalendarDayState.OutsideWorkingDay) {
                    image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_working);
                } else if (dayState instanceof CalendarDayState.WorkingDay) {
                    // Week mode tints every available working day with the same
                    // selected-background colour, whatever its availability level; availability of
                    // 0 or less shows the unavailable drawable.
                    if (((CalendarDayState.WorkingDay) dayState).availability > 0d) {
                        final Color color = new Color.ResColor(R.color.bookingChooseTimeBackgroundSelected);
                        final Image.ResImage icon = new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_available);
                        image = new Image.TintedImage(color, icon);
                    } else {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_unavailable);
                    }
                } else {
                    // A CalendarDayState subtype other than the three checked here throws, so a
                    // new subtype needs a branch in both modes.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The today dot is tinted with the text colour chosen above, so on a selected today it
            // takes the primary colour.
            final Image.TintedImage bottomImage = isToday
                    ? new Image.TintedImage(textColor, new Image.ResImage(R.drawable.current_day_dot_white))
                    : null;
            // dayOfMonth is taken from the matched state's date, not from the day itself, so it is
            // null when no state matched, unlike the hidden items that use date.getDayOfMonth().
            final LocalDate stateDate = dayState != null ? dayState.date() : null;
            final DayAutoTestInfo info = new DayAutoTestInfo(
                    stateDate != null ? stateDate.getDayOfMonth() : null, // dayOfMonth
                    isToday, // isToday
                    isSelectedDate, // isHighlighted
                    dayState instanceof CalendarDayState.OutsideWorkingDay, // isOutsideWorking
                    dayState instanceof CalendarDayState.OutsideBookingDay, // isOutsideBooking
                    dayState instanceof CalendarDayState.WorkingDay ? ((CalendarDayState.WorkingDay) dayState).availability : 0.0 // availability
            );
            // Unlike MonthDayItem, WeekDayItem takes no padding value.
            result = new WeekDayItem(info, image, textColor, bottomImage);
        } else if (state instanceof CalendarState.Month) {
            final boolean isToday = Intrinsics.areEqual(today, date);
            final boolean isSelectedDate = Intrinsics.areEqual(selectedDate.invoke(), date);
            final Set<CalendarDayState> days = availableDays.invoke();
            CalendarDayState dayState = null;
            if (days != null) {
                for (CalendarDayState candidate : days) {
                    if (Intrinsics.areEqual(candidate.date(), date)) {
                        dayState = candidate;
                        break;
                    }
                }
            }
            final Color textColor;
            if (isSelectedDate) {
                textColor = new Color.ResColor(R.color.bookingChooseTimeDayTextPrimary);
            } else if ((dayState instanceof CalendarDayState.WorkingDay) && ((CalendarDayState.WorkingDay) dayState).availability > 0) {
                // Here an available, non-selected day uses secondary text, while Week mode uses
                // primary text.
                textColor = new Color.ResColor(R.color.bookingChooseTimeDayTextSecondary);
            } else {
                textColor = new Color.ThemeColor(R.attr.squireColorSystemGray1);
            }
            final Image image;
            if (isSelectedDate) {
                switch (selectedDateAnimationType.invoke()) {
                    case Idle: {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_no_animation);
                        break;
                    }
                    case Showing: {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_show);
                        break;
                    }
                    case Hiding: {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_hide);
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else {
                if (dayState == null) {
                    image = null;
                } else if (dayState instanceof CalendarDayState.OutsideBookingDay) {
                    image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_booking);
                } else if (dayState instanceof CalendarDayState.OutsideWorkingDay) {
                    image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_working);
                } else if (dayState instanceof CalendarDayState.WorkingDay) {
                    final double availability = ((CalendarDayState.WorkingDay) dayState).availability;
                    if (availability > 0) {
                        // Last colour stop whose threshold the availability reaches
                        final List<Pair<Double, Color.ResColor>> colorStops = AvailabilityColorScale.colorStops;
                        // The iterator starts past the last stop and walks backwards, so the first
                        // stop whose threshold is at most the availability is taken. For example,
                        // with thresholds 0.0, 0.5 and 1.0 and an availability of 0.7, it checks
                        // 1.0 (too high) and then takes 0.5.
                        final ListIterator<Pair<Double, Color.ResColor>> stops = colorStops.listIterator(colorStops.size());
                        Pair<Double, Color.ResColor> stop = null;
                        while (stops.hasPrevious()) {
                            final Pair<Double, Color.ResColor> candidate = stops.previous();
                            if (availability >= candidate.getFirst()) {
                                stop = candidate;
                                break;
                            }
                        }
                        // Precondition: at least one stop has a threshold at or below the
                        // availability; otherwise stop is still null when getSecond is called.
                        final Color color = stop.getSecond();
                        final Image.ResImage icon = new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_available);
                        image = new Image.TintedImage(color, icon);
                    } else {
                        image = new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_unavailable);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Only non-selected days get the grid_0_375 padding resource. The null for a selected
            // day becomes zero padding in DayWithPaddingBinder, so the selected background fills
            // the whole cell.
            final Integer cellImagePadding = isSelectedDate ? null : R.dimen.grid_0_375;
            final Image.TintedImage bottomImage = isToday
                    ? new Image.TintedImage(textColor, new Image.ResImage(R.drawable.current_day_dot_white))
                    : null;
            final LocalDate stateDate = dayState != null ? dayState.date() : null;
            final DayAutoTestInfo info = new DayAutoTestInfo(
                    stateDate != null ? stateDate.getDayOfMonth() : null, // dayOfMonth
                    isToday, // isToday
                    isSelectedDate, // isHighlighted
                    dayState instanceof CalendarDayState.OutsideWorkingDay, // isOutsideWorking
                    dayState instanceof CalendarDayState.OutsideBookingDay, // isOutsideBooking
                    dayState instanceof CalendarDayState.WorkingDay ? ((CalendarDayState.WorkingDay) dayState).availability : 0.0 // availability
            );
            result = new MonthDayItem(info, image, cellImagePadding, textColor, bottomImage);
        } else {
            final DayAutoTestInfo info = new DayAutoTestInfo(date.getDayOfMonth(), false, false, false, /* isOutsideBooking */true, 0d);
            result = new HiddenDayItem(info);
        }
        return result;
    }

}
