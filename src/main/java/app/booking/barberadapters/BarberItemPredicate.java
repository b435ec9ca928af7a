/*
 * Returns a boxed Boolean that an adapter delegate uses to decide whether an item belongs to its
 * view type.
 */
package app.booking.barberadapters;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Matches only BarberAnyLoadingListItem; items and position are ignored.
 */
public final class BarberItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof BarberAnyLoadingListItem;
    }

    public BarberItemPredicate() {
        super(3);
    }
}
