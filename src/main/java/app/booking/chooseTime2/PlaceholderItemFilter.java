/*
 * Delegate predicate that claims only DividerBookingItem entries, the cells that
 * PlaceholderListSubmitter fills the loading grid with. The list and position are ignored.
 */
package app.booking.chooseTime2;

import java.util.List;

import recycler.adapter.AdapterItem;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderItemFilter extends Lambda<Boolean> implements Function3<AdapterItem, List<? extends AdapterItem>, Integer, Boolean> {

    public PlaceholderItemFilter() {
        super(3);
    }

    public final Boolean invoke(AdapterItem adapterItem, List<? extends AdapterItem> list, int i) {
        // The list must be non-null even though it is unused.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return adapterItem instanceof DividerBookingItem;
    }

    @Override // kotlin.jvm.functions.Function3
    public Boolean invoke(AdapterItem adapterItem, List<? extends AdapterItem> list, Integer num) {
        // Unboxes the position and calls the int overload.
        return invoke(adapterItem, list, num.intValue());
    }
}
