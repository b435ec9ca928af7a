/*
 * Three-argument predicate over an item, the list of items and a position. It returns true only
 * for a BarberCellListItem, throws if the list is null, and reads the position without using it.
 */
package app.booking.barberadapters;

import java.util.List;

/* Tells whether an adapter item is a barber cell. */
public final class CellItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public CellItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof BarberCellListItem;
    }
}
