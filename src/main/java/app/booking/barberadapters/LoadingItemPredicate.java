package app.booking.barberadapters;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Item test for the loading delegate: it returns true only for BarberEmptyListItem and ignores the
 * list and the position.
 */
public final class LoadingItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof BarberEmptyListItem;
    }

    public LoadingItemPredicate() {
        super(3);
    }
}
