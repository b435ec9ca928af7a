/*
 * Describes the calendar row of the time-choosing list: the set of day states, the selected date
 * and the widget's calendar mode. It also carries a spacing decoration built from the grid_0_75
 * dimension. Equality and hashing combine the three data fields and leave out the decoration, so a
 * row differs only when days, selection or mode differ. Every instance gets its own
 * SpacingDecoration object.
 */
package app.booking.chooseTime2;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import recycler.adapter.AdapterItem;
import booking.calendar.day.CalendarDayState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.section.SectionContainer;
import recycler.section.SectionItem;
import recycler.spacing.SpacingDecoration;

public final class BookingChooseTimeCalendarItem implements AdapterItem, SectionContainer {
    public final BookingChooseTimeCalendarWidget.CalendarState calendarMode;
    public final Set<CalendarDayState> days;
    public final LocalDate selectedDate;
    public SectionItem decoration;

    public BookingChooseTimeCalendarItem(Set<? extends CalendarDayState> days, LocalDate selectedDate, BookingChooseTimeCalendarWidget.CalendarState calendarMode) {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(calendarMode, "calendarMode");
        // The unchecked cast only adjusts the element type. The caller's set is stored as is, not
        // copied, so changing that set later changes this item's equality and hash.
        this.days = (Set<CalendarDayState>) days;
        this.selectedDate = selectedDate;
        this.calendarMode = calendarMode;
        this.decoration = new SpacingDecoration(R.dimen.grid_0_75);
    }

    public final SectionItem getDecoration() {
        return this.decoration;
    }

    @Override // recycler.section.SectionContainer
    public void setDecoration(SectionItem sectionItem) {
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.decoration = sectionItem;
    }

    @Override // recycler.section.SectionContainer
    public List<SectionItem> getSections() {
        return CollectionsKt.listOf(getDecoration());
    }

    @Override // recycler.section.SectionContainer
    public void collectSections(ArrayList list) {
        SectionContainer.DefaultImpls.collectSections(this, list);
    }

    @Override
    public int hashCode() {
        // Fields are folded in as days, then date, then mode, each step multiplying by 31.
        // Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.days.hashCode() * 31) + this.selectedDate.hashCode()) * 31) + this.calendarMode.hashCode();
    }

    @Override // recycler.adapter.AdapterItem
    public boolean isContentEqual(AdapterItem newItem) {
        // Compared with equals, so a changed selected date or a different day set counts as new
        // content for the same row.
        return Intrinsics.areEqual(this, newItem);
    }

    /**
     * Only one calendar row per list can be identified. Selection, day or mode changes surface
     * through isContentEqual.
     */
    @Override // recycler.adapter.AdapterItem
    public boolean isSameItem(AdapterItem newItem) {
        return newItem instanceof BookingChooseTimeCalendarItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingChooseTimeCalendarItem)) {
            return false;
        }
        BookingChooseTimeCalendarItem bookingChooseTimeCalendarItem = (BookingChooseTimeCalendarItem) other;
        // Days are compared by the Set contract, so element order does not matter.
        if (!Intrinsics.areEqual(this.days, bookingChooseTimeCalendarItem.days) || !Intrinsics.areEqual(this.selectedDate, bookingChooseTimeCalendarItem.selectedDate) || !Intrinsics.areEqual(this.calendarMode, bookingChooseTimeCalendarItem.calendarMode)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BookingChooseTimeCalendarItem(days=" + this.days + ", selectedDate=" + this.selectedDate + ", calendarMode=" + this.calendarMode + ")";
    }
}
