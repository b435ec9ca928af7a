/*
 * Adapter-delegate predicate that returns true exactly when the item at a position is a
 * TextBlockListItem; the list is null-checked and the position unboxed, but neither changes the
 * result.
 */
package app.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockTextListItemMatcher extends Lambda implements Function3 {
    public BlockTextListItemMatcher() {
        super(3);
    }

    @Override // vy.Function3
    public final Boolean invoke(Object item, Object items, Object position) {
        List it = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(it, "$noName_1");
        return Boolean.valueOf(item instanceof TextBlockListItem);
    }
}
