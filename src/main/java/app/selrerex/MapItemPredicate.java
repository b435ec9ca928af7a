/*
 * Adapter type check that is true only when the item is a BookingAboutLocationMapItem; list and
 * position are ignored, but a null list or a non-Number position throws.
 */
package app.selrerex;

import java.util.List;

public final class MapItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof BookingAboutLocationMapItem);
    }

    public MapItemPredicate() {
        super(3);
    }
}
