/*
 * Holds the alternative dates shown as one grid row together with a column count, plus a section
 * selection state used by the section handling. Equality, and with it isContentEqual during
 * diffing, covers columns and items only, so a change of selectionState alone does not mark the
 * item as changed.
 */
package app.booking.chooseTime2;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.spacing.SectionDefaults;
import sections.SectionHolder;
import recycler.section.SectionItem;

public final class BookingAlternativeDatesItem implements AdapterItem, SectionHolder {
    public final int columns;
    public final List<AlternativeDateItem> items;
    /**
     * The only mutable field; it starts as SectionDefaults.emptySection and is replaced only
     * through setSelectionState.
     */
    public SectionItem selectionState;

    @Override
    public final boolean isContentEqual(AdapterItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean isSameItem(AdapterItem other) {
        // Any two instances count as the same item, so the diff treats them as one row and updates
        // it in place instead of removing and inserting.
        return other instanceof BookingAlternativeDatesItem;
    }

    @Override
    public final void setSelectionState(SectionItem sectionItem) {
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.selectionState = sectionItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingAlternativeDatesItem)) {
            return false;
        }
        BookingAlternativeDatesItem other2 = (BookingAlternativeDatesItem) other;
        if (this.columns != other2.columns) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other2.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final List<SectionItem> getSections() {
        // Always a one-element list wrapping the current selection state.
        return CollectionsKt.listOf(getSelectionState());
    }

    @Override
    public final void collectSections(ArrayList list) {
        SectionHolder.Defaults.collectSections(this, list);
    }

    @Override
    public final int hashCode() {
        // Example: columns 3 and an items hash of 100 give 100 + 3 * 31 = 193. selectionState is
        // left out, matching equals.
        return this.items.hashCode() + (Integer.hashCode(this.columns) * 31);
    }

    @Override
    public final String toString() {
        return "BookingAlternativeDatesItem(columns=" + this.columns + ", items=" + this.items + ")";
    }

    public BookingAlternativeDatesItem(int columns2, List<AlternativeDateItem> items2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        this.columns = columns2;
        this.items = items2;
        this.selectionState = SectionDefaults.emptySection;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final List<AlternativeDateItem> getItems() {
        return this.items;
    }

    public final SectionItem getSelectionState() {
        return this.selectionState;
    }
}
