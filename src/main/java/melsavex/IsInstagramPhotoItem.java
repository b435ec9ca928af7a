/*
 * Type check for adapter delegation: returns true only when the item is an InstagramPhotoListItem.
 * The position is unboxed but unused, and the list is used only for its null check.
 */
package melsavex;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class IsInstagramPhotoItem extends kotlin.jvm.internal.Lambda implements Function3 {

    public IsInstagramPhotoItem() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof InstagramPhotoListItem;
    }
}
