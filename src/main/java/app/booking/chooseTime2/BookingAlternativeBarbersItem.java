/*
 * Describes the list row holding alternative barbers as a column count and a list of barber items.
 * It also carries one spacing decoration, which a section-based layout reads through getSections.
 * Equality and hashing use only columns and items, so two rows with the same barbers and columns
 * compare as unchanged whatever their decoration.
 */
package app.booking.chooseTime2;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.section.SectionContainer;
import recycler.section.SectionItem;
import recycler.spacing.SpacingDecoration;

public final class BookingAlternativeBarbersItem implements AdapterItem, SectionContainer {
    public final int columns;
    public final List<AlternativeBarberItem> items;
    /**
     * This field is mutable so a section container can swap the spacing. It starts as the shared
     * item spacing and is left out of equals and hashCode.
     */
    public SectionItem decoration;

    public BookingAlternativeBarbersItem(int columns, List<AlternativeBarberItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.columns = columns;
        this.items = items;
        this.decoration = SpacingDecoration.itemSpacing;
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
        // Always returns a list with one element: the current decoration.
        return CollectionsKt.listOf(getDecoration());
    }

    @Override // recycler.section.SectionContainer
    public void collectSections(ArrayList list) {
        // Uses the SectionContainer default implementation unchanged.
        SectionContainer.DefaultImpls.collectSections(this, list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingAlternativeBarbersItem)) {
            return false;
        }
        BookingAlternativeBarbersItem bookingAlternativeBarbersItem = (BookingAlternativeBarbersItem) other;
        if (!(this.columns == bookingAlternativeBarbersItem.columns) || !Intrinsics.areEqual(this.items, bookingAlternativeBarbersItem.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: columns 2 and an empty item list give 2 * 31 + 1 = 63, since an empty List
        // hashes to 1.
        return (Integer.hashCode(this.columns) * 31) + this.items.hashCode();
    }

    @Override // recycler.adapter.AdapterItem
    public boolean isContentEqual(AdapterItem newItem) {
        // Delegates to equals, so any change to columns or items marks the row's content as
        // changed.
        return Intrinsics.areEqual(this, newItem);
    }

    /**
     * Any other item of this type counts as the same row. Column or barber changes then surface
     * through isContentEqual.
     */
    @Override // recycler.adapter.AdapterItem
    public boolean isSameItem(AdapterItem newItem) {
        return newItem instanceof BookingAlternativeBarbersItem;
    }

    @Override
    public String toString() {
        return "BookingAlternativeBarbersItem(columns=" + this.columns + ", items=" + this.items + ")";
    }
}
