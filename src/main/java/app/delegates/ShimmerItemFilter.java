package app.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Claims a list entry only when it is a LeftRightTextsLoadingListItem; the list and position arguments are ignored.
 */
public final class ShimmerItemFilter extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof LeftRightTextsLoadingListItem);
    }

    public ShimmerItemFilter() {
        super(3);
    }
}
