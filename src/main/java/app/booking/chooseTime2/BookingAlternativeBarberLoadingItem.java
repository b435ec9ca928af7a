/*
 * A list item standing for a loading grid with a given column and row count, which also carries
 * one section decoration for spacing. Equality and hash use only columns and rows, so two loading
 * items with the same grid are equal whatever their decoration. The adapter treats any two loading
 * items as the same item, and their content differs only when the grid size differs.
 */
package app.booking.chooseTime2;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.spacing.SectionDefaults;
import recycler.section.SectionItem;
import recycler.section.SectionContainer;

public final class BookingAlternativeBarberLoadingItem implements AdapterItem, SectionContainer {
    public final int columns;

    public final int rows;

    /**
     * Starts as the shared empty section and is replaced only through setDecoration.
     */
    public SectionItem state;

    public BookingAlternativeBarberLoadingItem(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        this.state = SectionDefaults.emptySection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingAlternativeBarberLoadingItem)) {
            return false;
        }
        BookingAlternativeBarberLoadingItem bookingAlternativeBarberLoadingItem = (BookingAlternativeBarberLoadingItem) obj;
        return this.columns == bookingAlternativeBarberLoadingItem.columns && this.rows == bookingAlternativeBarberLoadingItem.rows;
    }

    @Override // section.SectionProvider
    public List<SectionItem> getSections() {
        // Always a one-element list holding the current decoration.
        return CollectionsKt.listOf(getState());
    }

    @Override // section.SectionProvider
    public void collectSections(ArrayList list) {
        SectionContainer.DefaultImpls.collectSections(this, list);
    }

    public SectionItem getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same two fields that equals compares; e.g.
        // columns 3 and rows 2 give 3 * 31 + 2 = 95.
        return Integer.hashCode(this.rows) + (Integer.hashCode(this.columns) * 31);
    }

    @Override // adapter.AdapterItem
    public boolean isContentEqual(AdapterItem adapterItem) {
        return Intrinsics.areEqual(this, adapterItem);
    }

    @Override // adapter.AdapterItem
    public boolean isSameItem(AdapterItem adapterItem) {
        // Matches on type alone, so a change of grid size shows up as a content change of the same
        // item rather than as a different item.
        return adapterItem instanceof BookingAlternativeBarberLoadingItem;
    }

    @Override // section.SectionProvider
    public void setDecoration(SectionItem sectionItem) {
        // Rejects null. The decoration takes no part in equals or hashCode.
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.state = sectionItem;
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.f_2.c("BookingAlternativeBarberLoadingItem(columns=", this.columns, ", rows=", this.rows,
                ")");
    }
}
