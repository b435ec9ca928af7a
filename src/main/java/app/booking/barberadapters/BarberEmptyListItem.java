package app.booking.barberadapters;

import listitems.AdapterItem;

public final class BarberEmptyListItem implements AdapterItem {
    @Override
    public final boolean isSameItem(AdapterItem adapterItem) {
        return adapterItem instanceof BarberEmptyListItem;
    }

    @Override
    public final boolean isContentEqual(AdapterItem adapterItem) {
        return wy.j_2.a(this, adapterItem);
    }
}
