/*
 * Item test for an adapter delegate: it returns true only when the item is a BarberAnyListItem,
 * and it never looks at the list or the position.
 */
package app.booking.barberadapters;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnyBarberItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof BarberAnyListItem;
    }

    public AnyBarberItemPredicate() {
        super(3);
    }
}
