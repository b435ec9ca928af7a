/*
 * Adapter item for a list row whose only state is a selected flag; its identity and its content
 * are judged separately.
 */
package app.booking.barberadapters;

import androidx.appcompat.widget.c1_2;

import recycler.adapter.AdapterItem;

public final class BarberAnyListItem implements AdapterItem {
    public final boolean selected;

    public BarberAnyListItem(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        // Any two instances count as the same row whatever their selection. Toggling selected
        // therefore keeps the row's identity, and only isContentEqual reports the change.
        return adapterItem instanceof BarberAnyListItem;
    }

    @Override
    public final String toString() {
        return c1_2.c("BookingChooseBarberAnyListItem(selected=", this.selected, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarberAnyListItem)) {
            return false;
        }
        if (this.selected == ((BarberAnyListItem) obj).selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 1 when selected and 0 otherwise, which is consistent with equals comparing only
        // that flag.
        boolean z = this.selected;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        // This compares through equals, so a true and a false instance differ in content.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, adapterItem);
    }
}
