/*
 * Three-argument predicate that returns true only when the item is an
 * AccountDeletionActionKeepReasonListItem. The list must be non-null and the position must be a
 * Number, but neither one affects the result.
 */
package account.deletion;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ListItemPredicate extends kotlin.jvm.internal.Lambda implements Function3 {
    public ListItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object other = obj;
        List $noName_1 = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        return Boolean.valueOf(other instanceof AccountDeletionActionKeepReasonListItem);
    }
}
