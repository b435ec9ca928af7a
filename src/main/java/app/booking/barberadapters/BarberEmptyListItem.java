/*
 * Fieldless empty-list row item: any two instances are the same row, while content equality falls
 * back to equals, which compares identity here.
 */
package app.booking.barberadapters;

import recycler.adapter.AdapterItem;

public final class BarberEmptyListItem implements AdapterItem {
    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        return adapterItem instanceof BarberEmptyListItem;
    }

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual(this, adapterItem);
    }
}
