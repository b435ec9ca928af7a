/*
 * A three-argument check on (item, list, position) that is true only when the item is a
 * DecorationsListItem. This is the shape adapterdelegates uses to decide whether a delegate
 * handles a row.
 */
package app.booking.chooselocation2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsDecorationItemPredicate extends Lambda implements Function3 {

    public IsDecorationItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapterItem, Object items, Object position) {
        List noName_1 = (List) items;
        ((Number) position).intValue();
        // The list and position are cast and checked but never affect the result; a null list
        // still throws.
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return adapterItem instanceof DecorationsListItem;
    }
}
