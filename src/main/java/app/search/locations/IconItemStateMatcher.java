/*
 * Matches a list entry to the text-and-icon row type, returning true only for
 * TextAndIconLocSearchItem. The list and position take no part in the decision; position is only
 * unboxed.
 */
package app.search.locations;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconItemStateMatcher extends Lambda implements Function3 {
    public IconItemStateMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof LocSearchItem.TextAndIconLocSearchItem;
    }
}
