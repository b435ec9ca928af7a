/*
 * Item-type check for an adapter delegate that returns true exactly when the item is a
 * DefaultDecorationItem. The list is null-checked and the position unboxed, but neither changes
 * the result.
 */
package app.booking.chooseTime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsLoadingItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object value, Object items, Object position) {
        Object item = value;
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof DefaultDecorationItem);
    }

    public IsLoadingItemPredicate() {
        super(3);
    }
}
