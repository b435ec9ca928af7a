/*
 * Describes the header above the time slots as two optional texts, a date and a description, plus
 * a title spacing decoration. A null text means that part has no value yet, and
 * BindTimesHeaderAction shows a shimmer for it. Equality covers both texts, null included, and
 * leaves out the decoration.
 */
package app.booking.chooseTime2;

import com.privovik.resources.Text;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.section.SectionContainer;
import recycler.section.SectionItem;
import recycler.spacing.SpacingDecoration;

public final class BookingChooseTimeTimesHeaderItem implements AdapterItem, SectionContainer {
    public final Text dateText;
    public final Text descriptionText;
    public SectionItem decoration;

    public BookingChooseTimeTimesHeaderItem(Text text, Text text2) {
        this.dateText = text;
        this.descriptionText = text2;
        // Starts with the shared title spacing rather than a new decoration object.
        this.decoration = SpacingDecoration.titleSpacing;
    }

    public final SectionItem getDecoration() {
        return this.decoration;
    }

    @Override // section.SectionContainer
    public void setDecoration(SectionItem sectionItem) {
        Intrinsics.checkNotNullParameter(sectionItem, "<set-?>");
        this.decoration = sectionItem;
    }

    @Override // section.SectionContainer
    public List<SectionItem> getSections() {
        return CollectionsKt.listOf(getDecoration());
    }

    @Override // section.SectionContainer
    public void collectSections(ArrayList list) {
        SectionContainer.DefaultImpls.collectSections(this, list);
    }

    @Override
    public int hashCode() {
        Text text = this.dateText;
        // A null text hashes as 0, so a header with both texts null hashes to 0 * 31 + 0 = 0.
        int iHashCode = (text == null ? 0 : text.hashCode()) * 31;
        Text text2 = this.descriptionText;
        return iHashCode + (text2 != null ? text2.hashCode() : 0);
    }

    @Override // adapter.AdapterItem
    public boolean isContentEqual(AdapterItem newItem) {
        // Uses equals, so a text going from null to a value counts as changed content.
        return Intrinsics.areEqual(this, newItem);
    }

    @Override // adapter.AdapterItem
    public boolean isSameItem(AdapterItem newItem) {
        // Any header counts as the same row, and differences in its texts show up only through
        // isContentEqual.
        return newItem instanceof BookingChooseTimeTimesHeaderItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingChooseTimeTimesHeaderItem)) {
            return false;
        }
        BookingChooseTimeTimesHeaderItem bookingChooseTimeTimesHeaderItem = (BookingChooseTimeTimesHeaderItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so two headers with no texts compare
        // equal.
        if (!Intrinsics.areEqual(this.dateText, bookingChooseTimeTimesHeaderItem.dateText) || !Intrinsics.areEqual(this.descriptionText, bookingChooseTimeTimesHeaderItem.descriptionText)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BookingChooseTimeTimesHeaderItem(dateText=" + this.dateText + ", descriptionText=" + this.descriptionText + ")";
    }
}
