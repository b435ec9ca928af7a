/*
 * Models a title row in the choose-time list as an adapter item that carries a Text and a
 * replaceable spacing decoration. Equality, hashing and content comparison look only at the text,
 * while item identity looks only at the type.
 */
package app.booking.chooseTime2;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.AdapterItem;
import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import recycler.section.DecoratedItem;
import recycler.section.SectionItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.spacing.SpacingDecoration;

public final class BookingAlternativeTitleItem implements AdapterItem, DecoratedItem {
    public SectionItem decoration;
    public final Text text;

    public BookingAlternativeTitleItem(Text text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        // Starts with grid_3_5 spacing; setDecoration can replace it later without affecting
        // equals or hashCode.
        this.decoration = new SpacingDecoration(R.dimen.grid_3_5);
    }

    @Override // decoration.DecoratedItem
    public void addDecorationsTo(ArrayList newDecorationsBelow) {
        DecoratedItem.DefaultImpls.addDecorationsTo(this, newDecorationsBelow);
    }

    @Override // decoration.DecoratedItem
    public List<SectionItem> getSections() {
        // A one-element list holding whatever decoration is current.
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingAlternativeTitleItem)) {
            return false;
        }
        BookingAlternativeTitleItem bookingAlternativeTitleItem = (BookingAlternativeTitleItem) other;
        // Decoration is not compared, so two titles with equal text are equal whatever their
        // spacing.
        return Intrinsics.areEqual(this.text, bookingAlternativeTitleItem.text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "BookingAlternativeTitleItem(text=" + this.text + ")";
    }

    @Override // adapter.AdapterItem
    public boolean isContentEqual(AdapterItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override // adapter.AdapterItem
    public boolean isSameItem(AdapterItem other) {
        // Any two title items count as the same item; isContentEqual, which compares the text, is
        // what tells them apart.
        return other instanceof BookingAlternativeTitleItem;
    }
}
