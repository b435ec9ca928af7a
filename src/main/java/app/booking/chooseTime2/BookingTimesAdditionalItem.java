/*
 * Holds the state of an extra row in the times list: its date, the grid column count, a spacing
 * decoration and three flags. The flags cover a next-time button, a waiting-list button and
 * whether that button is selected. Equality and hashing cover all six fields, decoration included,
 * while item identity is by type alone. So any change to them reads as a content change of the one
 * row.
 */
package app.booking.chooseTime2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import recycler.section.DecoratedItem;
import recycler.section.SectionItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingTimesAdditionalItem implements AdapterItem, DecoratedItem {
    public final int columns;
    /**
     * Can be changed through setDecoration; because equals and hashCode include it, replacing it
     * changes both, so the item should not be re-decorated while it sits in a hash-based
     * collection.
     */
    public SectionItem decoration;
    public final LocalDate date;
    public final boolean showNextTimeButton;
    public final boolean showWaitingListButton;
    public final boolean waitingListButtonSelected;

    public BookingTimesAdditionalItem(SectionItem sectionItem, int columns, LocalDate date, boolean shouldShowNextTimeButton, boolean shouldShowWaitingListButton, boolean isWaitingListButtonSelected) {
        Intrinsics.checkNotNullParameter(sectionItem, "decoration");
        Intrinsics.checkNotNullParameter(date, "date");
        this.decoration = sectionItem;
        this.columns = columns;
        this.date = date;
        this.showNextTimeButton = shouldShowNextTimeButton;
        this.showWaitingListButton = shouldShowWaitingListButton;
        this.waitingListButtonSelected = isWaitingListButtonSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingTimesAdditionalItem)) {
            return false;
        }
        BookingTimesAdditionalItem bookingTimesAdditionalItem = (BookingTimesAdditionalItem) other;
        // The decoration is compared with its own equals, so two items that differ only in spacing
        // are unequal.
        return Intrinsics.areEqual(this.decoration, bookingTimesAdditionalItem.decoration) && this.columns == bookingTimesAdditionalItem.columns && Intrinsics.areEqual(this.date, bookingTimesAdditionalItem.date) && this.showNextTimeButton == bookingTimesAdditionalItem.showNextTimeButton && this.showWaitingListButton == bookingTimesAdditionalItem.showWaitingListButton && this.waitingListButtonSelected == bookingTimesAdditionalItem.waitingListButtonSelected;
    }

    public int hashCode() {
        // Starts from d_2.a applied to the column count, 31 times the decoration hash, and 31,
        // then adds the date hash and multiplies by 31 before the flags are folded in.
        int hashCode = (android.support.v4.media.d_2.a(this.columns, this.decoration.hashCode() * 31, 31) + this.date.hashCode()) * 31;
        boolean z = this.showNextTimeButton;
        int i = 1;
        int i2 = z ? 1 : 0;
        boolean z2 = this.showWaitingListButton;
        int i3 = z2 ? 1 : 0;
        boolean z3 = this.waitingListButtonSelected;
        // i begins at 1 and drops to 0 only when the flag is false, so like the other two flags it
        // ends as 1 or 0.
        if (!z3) {
            i = z3 ? 1 : 0;
        }
        // With h the value computed above and flags true, false, true, the result is ((h + 1) * 31
        // + 0) * 31 + 1.
        return (((((hashCode + i2) * 31) + i3) * 31) + i);
    }

    public String toString() {
        SectionItem sectionItem = this.decoration;
        int i = this.columns;
        LocalDate localDate = this.date;
        boolean z = this.showNextTimeButton;
        boolean z2 = this.showWaitingListButton;
        boolean z3 = this.waitingListButtonSelected;
        return "BookingTimesAdditionalItemsItem(decoration=" + sectionItem + ", columns=" + i + ", date=" + localDate + ", showNextTimeButton=" + z + ", showWaitingListButton=" + z2 + ", waitingListButtonSelected=" + z3 + ")";
    }

    @Override // decoration.DecoratedItem
    public void addDecorationsTo(ArrayList newDecorationsBelow) {
        DecoratedItem.DefaultImpls.addDecorationsTo(this, newDecorationsBelow);
    }

    @Override // decoration.DecoratedItem
    public List<SectionItem> getSections() {
        return CollectionsKt.listOf(getDecoration());
    }

    public SectionItem getDecoration() {
        return this.decoration;
    }

    @Override // decoration.DecoratedItem
    public void setDecoration(SectionItem sectionItem) {
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.decoration = sectionItem;
    }

    @Override // adapter.AdapterItem
    public boolean isContentEqual(AdapterItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override // adapter.AdapterItem
    public boolean isSameItem(AdapterItem other) {
        return other instanceof BookingTimesAdditionalItem;
    }
}
