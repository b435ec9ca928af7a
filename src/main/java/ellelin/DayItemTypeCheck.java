/*
 * Type predicate that is true only for ellelin.DayItem instances, not for other
 * daydelegate.DayItem implementations.
 */
package ellelin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayItemTypeCheck extends Lambda implements Function1 {
    public static final DayItemTypeCheck INSTANCE = new DayItemTypeCheck();

    @Override
    public final Object invoke(Object o) {
        // The cast runs before the null check, so a non-DayItem object throws ClassCastException
        // while null reaches the check.
        daydelegate.DayItem item = (daydelegate.DayItem) o;
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof DayItem;
    }

    public DayItemTypeCheck() {
        super(1);
    }
}
