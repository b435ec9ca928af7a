/*
 * Fieldless loading-row item: any two instances are the same row, while content equality goes
 * through equals, which is not overridden here and compares identity.
 */
package app.booking.barberadapters;

import recycler.adapter.AdapterItem;

public final class BarberAnyLoadingListItem implements AdapterItem {
    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        return adapterItem instanceof BarberAnyLoadingListItem;
    }

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual(this, adapterItem);
    }
}
