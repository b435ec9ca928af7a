/*
 * Answers true exactly when the item is an AlertListItem. The list and the position never change
 * the answer, though a null list or a null position throws.
 */
package app.alerts;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertItemMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public AlertItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof AlertListItem);
    }
}
