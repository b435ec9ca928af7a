/*
 * Adapter type check that is true only for a BookingAboutLocationPhotoItem; the position is
 * unboxed but unused, and a null list throws from the null check.
 */
package app.selrerex;

import java.util.List;

public final class PhotoItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof BookingAboutLocationPhotoItem);
    }

    public PhotoItemPredicate() {
        super(3);
    }
}
