/*
 * Tells the adapter whether an item is handled here. It returns true only for a ShopLocationItem
 * from the thankyou package.
 */
package app.booking.thankyou2;

import java.util.List;
import thankyou.ShopLocationItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClickablePositionItemTypeCheck extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // The list is only null-checked and the position only unboxed. Boolean.valueOf boxes the
        // answer because Function3 returns Object.
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof ShopLocationItem);
    }

    public ClickablePositionItemTypeCheck() {
        super(3);
    }
}
