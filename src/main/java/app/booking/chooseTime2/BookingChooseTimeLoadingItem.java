/*
 * Describes a placeholder block for the choose-time list by its grid size, columns by rows, with a
 * spacing decoration that starts as NO_SPACING. ShimmerGridUpdater reads columns and rows to size
 * and fill its placeholder grid. Equality uses only those two numbers, while item identity is by
 * type alone.
 */
package app.booking.chooseTime2;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import recycler.section.DecoratedItem;
import recycler.section.SectionItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.spacing.SpacingDecoration;

public final class BookingChooseTimeLoadingItem implements AdapterItem, DecoratedItem {
    /**
     * Becomes the span count of the placeholder grid, so it must be at least 1 when the grid
     * manager takes it.
     */
    public final int columns;
    /**
     * Number of placeholder rows; columns times rows gives the number of placeholder cells.
     */
    public final int rows;
    public SectionItem decoration = SpacingDecoration.NO_SPACING;

    public BookingChooseTimeLoadingItem(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override // decoration.DecoratedItem
    public void addDecorationsTo(ArrayList newDecorationsBelow) {
        DecoratedItem.DefaultImpls.addDecorationsTo(this, newDecorationsBelow);
    }

    @Override // decoration.DecoratedItem
    public List<SectionItem> getSections() {
        return CollectionsKt.listOf(getDecoration());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingChooseTimeLoadingItem)) {
            return false;
        }
        BookingChooseTimeLoadingItem bookingChooseTimeLoadingItem = (BookingChooseTimeLoadingItem) other;
        return this.columns == bookingChooseTimeLoadingItem.columns && this.rows == bookingChooseTimeLoadingItem.rows;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so columns 3 and rows 4 hash to 3 * 31 + 4 =
        // 97.
        return (Integer.hashCode(this.columns) * 31) + Integer.hashCode(this.rows);
    }

    public String toString() {
        return "BookingChooseTimeTimesItemLoadingItem(columns=" + this.columns + ", rows=" + this.rows + ")";
    }

    public SectionItem getDecoration() {
        return this.decoration;
    }

    @Override // decoration.DecoratedItem
    public void setDecoration(SectionItem sectionItem) {
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.decoration = sectionItem;
    }

    /**
     * Uses full equality, so a changed size counts as changed content.
     */
    @Override // adapter.AdapterItem
    public boolean isContentEqual(AdapterItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override // adapter.AdapterItem
    public boolean isSameItem(AdapterItem other) {
        // Any other loading item counts as the same item, so a size change is seen only through
        // isContentEqual.
        return other instanceof BookingChooseTimeLoadingItem;
    }
}
