/*
 * Predicate that accepts an item only when it is a BookingChooseTimeTimesItemWorkingItem.
 */
package app.booking.chooseTime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object adapterItem, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(adapterItem instanceof BookingChooseTimeTimesItemWorkingItem);
    }

    public TimeSlotMatcher() {
        super(3);
    }
}
