/*
 * Row for a time that cannot be booked, with its date-time, a title and a description. Any two of
 * these rows count as the same list item. Content equality compares all three values, so a new
 * title, description or time rebinds the existing row instead of replacing it.
 */
package app.booking.chooseTime2;

import addpromocode.ReviewFlowHelper;

import recycler.adapter.AdapterItem;

import com.privovik.resources.Text;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and null-checked, so equals and hashCode never meet a null.
 */
public final class BookingTimesUnavailableSlotItem implements AdapterItem {

    public final LocalDateTime dateTime;
    public final Text title;
    public final Text description;

    public final Text getTitle() {
        return this.title;
    }

    public final Text getDescription() {
        return this.description;
    }

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        return Intrinsics.areEqual(this, adapterItem);
    }

    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        // The type alone decides identity, so a list should hold at most one such row for diffing
        // to behave.
        return adapterItem instanceof BookingTimesUnavailableSlotItem;
    }

    /**
     * All three arguments are required and throw on null.
     */
    public BookingTimesUnavailableSlotItem(LocalDateTime dateTime, Text title, Text description) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.dateTime = dateTime;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingTimesUnavailableSlotItem)) {
            return false;
        }
        BookingTimesUnavailableSlotItem bookingTimesUnavailableSlotItem = (BookingTimesUnavailableSlotItem) obj;
        if (!Intrinsics.areEqual(this.dateTime, bookingTimesUnavailableSlotItem.dateTime) || !Intrinsics.areEqual(this.title, bookingTimesUnavailableSlotItem.title) || !Intrinsics.areEqual(this.description, bookingTimesUnavailableSlotItem.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds dateTime and title with multiplier 31, then adds the description's hash last.
        return this.description.hashCode() + ReviewFlowHelper.hashStep(this.title, (this.dateTime.hashCode() * 31), 31);
    }

    public final String toString() {
        LocalDateTime dateTime = this.dateTime;
        Text title = this.title;
        Text description = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append("BookingTimesUnavailableSlotItem(dateTime=");
        sb.append(dateTime);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
