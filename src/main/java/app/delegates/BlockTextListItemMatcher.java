package app.delegates;

import java.util.List;

import vy.Function3;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Matches by type alone; a null item yields false.
 */
public final class BlockTextListItemMatcher extends Lambda implements Function3 {
    public BlockTextListItemMatcher() {
        super(3);
    }

    @Override // vy.Function3
    public final Boolean invoke(Object item, Object items, Object position) {
        // The list and position are cast but unused.
        List it = (List) items;
        ((Number) position).intValue();
        Intrinsics.f(it, "$noName_1");
        return Boolean.valueOf(item instanceof BlockTextListItem);
    }
}
