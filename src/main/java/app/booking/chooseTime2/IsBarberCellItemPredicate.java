/*
 * Tells the adapter delegate which list items it handles: an item matches only when it is an
 * AlternativeBarberItem.
 */
package app.booking.chooseTime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsBarberCellItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public IsBarberCellItemPredicate() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Boolean invoke(Object obj, List<?> list, Integer num) {
        // The boxed position is unboxed and passed on, and neither the list nor the position
        // affects the answer.
        return invoke(obj, list, num.intValue());
    }

    public final boolean invoke(Object item, List<? extends Object> noName_1, int noName_2) {
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return item instanceof AlternativeBarberItem;
    }
}
