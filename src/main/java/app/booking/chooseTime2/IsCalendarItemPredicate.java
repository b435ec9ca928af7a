/*
 * Tells an adapter delegate whether it handles an item: true only for a
 * BookingChooseTimeTimesHeaderItem. The list and position are still cast and null-checked, but
 * neither affects the answer.
 */
package app.booking.chooseTime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsCalendarItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object value, Object items, Object position) {
        Object item = value;
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof BookingChooseTimeTimesHeaderItem);
    }

    public IsCalendarItemPredicate() {
        super(3);
    }
}
