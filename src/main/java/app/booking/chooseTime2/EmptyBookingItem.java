/*
 * Stateless empty-state row. There is one shared instance, and any such row counts as the same
 * item.
 */
package app.booking.chooseTime2;

import recycler.adapter.AdapterItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content equality is identity-based, which holds as long as only INSTANCE is used.
 */
public final class EmptyBookingItem implements AdapterItem {

    public static final EmptyBookingItem INSTANCE = new EmptyBookingItem();

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        return Intrinsics.areEqual(this, adapterItem);
    }

    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        return adapterItem instanceof EmptyBookingItem;
    }
}
