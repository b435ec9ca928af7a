/*
 * Adapter-delegate check that claims a list entry for the shop-info row only when it is a
 * ShopInfoListItem; the list and position are unused.
 */
package booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ShopInfoItemMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public ShopInfoItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<?> items, Integer position) {
        return item instanceof ShopInfoListItem;
    }
}
