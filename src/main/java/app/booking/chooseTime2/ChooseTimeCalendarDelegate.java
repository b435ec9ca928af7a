/*
 * Runs once when a calendar view holder is created and wires the booking calendar widget. It
 * attaches the listener, gives the widget the shop's time zone, and installs one shared day-binder
 * setup on both the week and month calendars. Day clicks go through DayClickHandler into a
 * DateActionDispatcher built from the two callbacks, while DayItemMapper gets providers built on
 * the same widget. Per-bind refresh is left to CalendarStateUpdater, registered at the end.
 */
package app.booking.chooseTime2;

import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.CalendarBinding;
import booking.calendar.day.BlankDayFilter;
import booking.calendar.day.SelectedDateProvider;
import booking.calendar.day.SelectedDatesProvider;
import booking.calendar.day.CalendarStateProvider;
import booking.calendar.day.PendingDateProvider;
import booking.calendar.day.AnimationStateProvider;
import booking.calendar.day.ColorDelegateConfigurer;
import booking.calendar.day.DayClickHandler;
import booking.calendar.day.DayItemMapper;
import booking.calendar.day.DayViewHolderFactory;
import booking.calendar.day.DayWithPaddingFilter;
import booking.calendar.day.HiddenDayFilter;
import booking.calendar.day.ImageDelegateConfigurer;
import booking.calendar.day.MonthDayDelegateConfig;
import booking.calendar.day.WeekDayDelegateConfig;
import booking.calendar.day.WeekDayItemFilter;
import ellelin.DayDelegateBlock;
import ellelin.DayItemTypeCheck;
import ellelin.SquireDayDelegate;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeCalendarDelegate extends Lambda implements Function1 {
    public final BookingChooseTimeCalendarWidget.OnCalendarListener calendarListener;
    public final Function1<LocalDate, Unit> onDateSelected;
    public final Function0<Unit> onRetry;
    public final ZoneId shopZoneId;

    @Override
    public final Object invoke(Object holder) {
        List delegates;
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        ((CalendarBinding) adapterViewBinding.getBinding()).calendar.setOnCalendarListener(this.calendarListener);
        ((CalendarBinding) adapterViewBinding.getBinding()).calendar.setNestedScrollingEnabled(false);
        BookingChooseTimeCalendarWidget calendar = ((CalendarBinding) adapterViewBinding.getBinding()).calendar;
        ZoneId shopZoneId = this.shopZoneId;
        // Built once here and shared by every day cell through DayClickHandler; it carries both
        // the retry and the date-selected callbacks.
        DateActionDispatcher dateActionDispatcher = new DateActionDispatcher(this.onRetry, this.onDateSelected);
        Intrinsics.checkNotNullParameter(shopZoneId, "shopZoneId");
        // The widget and DayItemMapper receive the same shopZoneId, so the calendar and the day
        // mapping work in one zone.
        calendar.zoneId = shopZoneId;
        DayViewHolderFactory dayViewHolderFactory = DayViewHolderFactory.INSTANCE;
        DayClickHandler dayClickHandler = new DayClickHandler(calendar, dateActionDispatcher);
        // Every provider is constructed around this same calendar widget.
        DayItemMapper dayItemMapper = new DayItemMapper(shopZoneId, new SelectedDatesProvider(calendar), new SelectedDateProvider(calendar), new PendingDateProvider(calendar), new CalendarStateProvider(calendar), new AnimationStateProvider(calendar));
        Color.ResColor disabledDayColor = new Color.ResColor(com.privovik.SquireHobokenHair.R.color.disabledControlColor);
        // Each SquireDayDelegate pairs a filter with a configurer: HiddenDayFilter with the
        // disabled control color, WeekDayItemFilter and DayWithPaddingFilter with fixed configs,
        // DayItemTypeCheck with the default day text color, and BlankDayFilter with the
        // arrow-bottom background image.
        delegates = CollectionsKt.listOf(new SquireDayDelegate(HiddenDayFilter.INSTANCE, new ColorDelegateConfigurer(disabledDayColor)), new SquireDayDelegate(WeekDayItemFilter.INSTANCE, WeekDayDelegateConfig.INSTANCE), new SquireDayDelegate(DayWithPaddingFilter.INSTANCE, MonthDayDelegateConfig.INSTANCE), new SquireDayDelegate(DayItemTypeCheck.INSTANCE, new DayDelegateBlock(new Color.ResColor(com.privovik.SquireHobokenHair.R.color.bookingChooseTimeDayTextDefault))), new SquireDayDelegate(BlankDayFilter.INSTANCE, new ImageDelegateConfigurer(new Image.ResImage(com.privovik.SquireHobokenHair.R.drawable.background_booking_choose_time_arrow_bottom))));
        // The week and month calendars get the identical factory, handler, mapper and delegate
        // list, so both views draw days and respond to day clicks the same way.
        calendar.setupDayBinder(calendar.weekCalendar, dayViewHolderFactory, dayClickHandler, dayItemMapper, delegates);
        calendar.setupDayBinder(calendar.monthCalendar, dayViewHolderFactory, dayClickHandler, dayItemMapper, delegates);
        // CalendarStateUpdater is handed to bind, so it runs on every bind, whereas all the wiring
        // above runs once per holder.
        adapterViewBinding.bind(new CalendarStateUpdater(adapterViewBinding));
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matters: the third argument is stored as onRetry and the fourth as
     * onDateSelected.
     */
    public ChooseTimeCalendarDelegate(BookingChooseTimeCalendarWidget.OnCalendarListener onCalendarListener, ZoneId zoneId, Function0<Unit> nearbyClickedCallback, Function1<LocalDate, Unit> barberSelectedCallback) {
        super(1);
        this.calendarListener = onCalendarListener;
        this.shopZoneId = zoneId;
        this.onRetry = nearbyClickedCallback;
        this.onDateSelected = barberSelectedCallback;
    }
}
