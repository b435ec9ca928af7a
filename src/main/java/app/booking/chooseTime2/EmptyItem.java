/*
 * A stateless list item with one shared instance. Any EmptyItem counts as the same item, and
 * content equality falls back to equals, which is identity here because equals is not overridden.
 */
package app.booking.chooseTime2;

import recycler.adapter.AdapterItem;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItem implements AdapterItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    @Override // adapter.AdapterItem
    public boolean isContentEqual(AdapterItem adapterItem) {
        return Intrinsics.areEqual(this, adapterItem);
    }

    @Override // adapter.AdapterItem
    public boolean isSameItem(AdapterItem adapterItem) {
        return adapterItem instanceof EmptyItem;
    }
}
