package app.booking.chooseTime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delegate match test of the times loading grid's cells: an EmptyItem, as ShimmerGridUpdater fills the grid. The list
 * and the position never change the answer.
 */
public final class LoadingItemPredicate extends Lambda implements Function3 {
    public LoadingItemPredicate() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object items, Object position) {
        Intrinsics.checkNotNullParameter((List) items, "$noName_1");
        return item instanceof EmptyItem;
    }
}
