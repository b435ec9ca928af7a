/*
 * Acts as an (item, items, position) match test for a list delegate, true only when the item is a
 * BookingTimesAdditionalItem.
 */
package app.booking.chooseTime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdditionalItemPredicate extends Lambda implements Function3 {
    public AdditionalItemPredicate() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        // A null list still fails here, before the type test is reached.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof BookingTimesAdditionalItem;
    }
}
