/*
 * Pairs a date with one time slot. Its list id is the slot's time as text, built on first request.
 * The date is part of equality and hashing but not of the id, so the same time on two dates gives
 * two unequal items with one id.
 */
package app.booking.chooseTime2;

import recycler.adapter.ChooseBarberCellItemBase;

import java.time.LocalDate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotItem extends ChooseBarberCellItemBase {

    public final LocalDate date;
    public final BookingChooseTimeTimesItemWorkingItem.TimeSlot timeSlot;
    /**
     * Holds the key text, built by KeyInitializer the first time getId is called.
     */
    public final Lazy stringValue;

    public TimeSlotItem(LocalDate date, BookingChooseTimeTimesItemWorkingItem.TimeSlot timeSlot) {
        super();
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeSlot, "timeSlot");
        this.date = date;
        this.timeSlot = timeSlot;
        // The key is the slot's time as text, computed on first use
        final class KeyInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Only the slot's time goes into the key. The date is not part of it.
                String localTime = TimeSlotItem.this.timeSlot.getTime().toString();
                Intrinsics.checkNotNullExpressionValue(localTime, "timeSlot.time.toString()");
                return localTime;
            }

            public KeyInitializer() {
                super(0);
            }
        }
        this.stringValue = LazyKt.lazy(new KeyInitializer());
    }

    @Override
    public String getId() {
        // Within one date's list, slots at the same time share an id.
        return (String) this.stringValue.getValue();
    }

    public int hashCode() {
        // Equals date.hashCode()*31 + timeSlot.hashCode().
        return this.timeSlot.hashCode() + (this.date.hashCode() * 31);
    }

    public java.lang.String toString() {
        LocalDate date = this.date;
        BookingChooseTimeTimesItemWorkingItem.TimeSlot timeSlot = this.timeSlot;
        StringBuilder sb = new StringBuilder();
        sb.append("TimeSlotItem(date=");
        sb.append(date);
        sb.append(", timeSlot=");
        sb.append(timeSlot);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares date and timeSlot, so a changed slot with the same time gives the same id but
     * unequal content.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlotItem)) {
            return false;
        }
        TimeSlotItem timeSlotItem = (TimeSlotItem) obj;
        if (!Intrinsics.areEqual(this.date, timeSlotItem.date) || !Intrinsics.areEqual(this.timeSlot, timeSlotItem.timeSlot)) {
            return false;
        }
        return true;
    }
}
