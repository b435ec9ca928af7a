/*
 * Item-type check for the adapter delegate. It is given an item, the item list and a position, and
 * returns true only when the item is an EditableCardInputListItem.
 */
package cardinput.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsCardItemPredicate extends Lambda implements Function3 {
    public IsCardItemPredicate() {
        super(3);
    }

    @Override  // vy.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        List list = (List) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return o instanceof EditableCardInputListItem;
    }
}
