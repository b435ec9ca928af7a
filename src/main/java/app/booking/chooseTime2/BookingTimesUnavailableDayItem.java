/*
 * Holds the data for a day with no bookable times: its date plus a title and a description text,
 * all required to be non-null. It implements AdapterItem only, so it supplies no section
 * decoration. Equality and hashing use all three fields.
 */
package app.booking.chooseTime2;

import com.privovik.resources.Text;

import java.time.LocalDate;

import recycler.adapter.AdapterItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookingTimesUnavailableDayItem implements AdapterItem {
    public final LocalDate date;
    public final Text title;
    public final Text description;

    public final LocalDate getDate() {
        return this.date;
    }

    /**
     * All three arguments are checked for null, so the hash and equality code can call their
     * methods without guards.
     */
    public BookingTimesUnavailableDayItem(LocalDate date, Text title, Text description) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.date = date;
        this.title = title;
        this.description = description;
    }

    @Override
    public int hashCode() {
        // Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.date.hashCode() * 31) + this.title.hashCode()) * 31) + this.description.hashCode();
    }

    @Override // recycler.adapter.AdapterItem
    public boolean isContentEqual(AdapterItem newItem) {
        // Relies on equals over date, title and description, so a new date for this row counts as
        // changed content.
        return Intrinsics.areEqual(this, newItem);
    }

    /**
     * Any other item of this type counts as the same row, so two of them in one list cannot be
     * told apart. Field changes then show up through isContentEqual.
     */
    @Override // recycler.adapter.AdapterItem
    public boolean isSameItem(AdapterItem newItem) {
        return newItem instanceof BookingTimesUnavailableDayItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingTimesUnavailableDayItem)) {
            return false;
        }
        BookingTimesUnavailableDayItem bookingTimesUnavailableDayItem = (BookingTimesUnavailableDayItem) other;
        if (!Intrinsics.areEqual(this.date, bookingTimesUnavailableDayItem.date) || !Intrinsics.areEqual(this.title, bookingTimesUnavailableDayItem.title) || !Intrinsics.areEqual(this.description, bookingTimesUnavailableDayItem.description)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BookingTimesUnavailableDayItem(date=" + this.date + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
