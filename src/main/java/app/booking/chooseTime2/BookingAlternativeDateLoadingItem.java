/*
 * Placeholder row for a loading grid sized by a column count and a row count. It also carries one
 * mutable section decoration that the section machinery sets and reads. Every loading item counts
 * as the same list item, and only the column and row counts decide content equality; the
 * decoration is ignored.
 */
package app.booking.chooseTime2;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import recycler.section.SectionItem;
import recycler.section.SectionContainer;
import recycler.spacing.SectionDefaults;

public final class BookingAlternativeDateLoadingItem implements AdapterItem, SectionContainer {

    /**
     * Compared in equals and hashCode together with rows. A change to either count shows up as a
     * content change.
     */
    public final int columns;
    public final int rows;
    /**
     * Starts as SectionDefaults.emptySection and is replaced through setDecoration. It is not part
     * of equals or hashCode, so a change here does not make the item differ when lists are diffed.
     */
    public SectionItem state;

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        return Intrinsics.areEqual(this, adapterItem);
    }

    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        // Any two loading items match, so at most one placeholder identity exists in a list.
        return adapterItem instanceof BookingAlternativeDateLoadingItem;
    }

    public BookingAlternativeDateLoadingItem(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        this.state = SectionDefaults.emptySection;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingAlternativeDateLoadingItem)) {
            return false;
        }
        BookingAlternativeDateLoadingItem bookingAlternativeDateLoadingItem = (BookingAlternativeDateLoadingItem) obj;
        if (this.columns == bookingAlternativeDateLoadingItem.columns && this.rows == bookingAlternativeDateLoadingItem.rows) {
            return true;
        }
        return false;
    }

    public final SectionItem getState() {
        return this.state;
    }

    @Override
    public final void setDecoration(SectionItem sectionItem) {
        // Null is rejected, so getSections never returns a list with a null element.
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.state = sectionItem;
    }

    @Override
    public final void collectSections(ArrayList list) {
        SectionContainer.DefaultImpls.collectSections(this, list);
    }

    @Override
    public final List<SectionItem> getSections() {
        // Always exactly one section: the current decoration.
        return CollectionsKt.listOf(getState());
    }

    public final int hashCode() {
        // Equals columns*31 + rows, since Integer.hashCode(n) is n. For example, 2 columns and 3
        // rows hash to 65.
        return Integer.hashCode(this.rows) + (Integer.hashCode(this.columns) * 31);
    }

    public final String toString() {
        return android.support.v4.media.session.f_2.c("BookingAlternativeDateLoadingItem(columns=", this.columns, ", rows=", this.rows, ")");
    }
}
