package app.booking.barberadapters;

import java.util.List;

/* Tells whether an adapter item is a barber cell. */
public final class CellItemPredicate extends wy.l_2 implements vy.q {
    public CellItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        wy.j_2.f(list, "$noName_1");
        return item instanceof BarberCellListItem;
    }
}
