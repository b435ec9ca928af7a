package melsavex;

import java.util.List;

import vy.q;

import wy.j_2;

/**
 * Adapter delegate predicate. Only the item's type decides.
 */
public final class IsInstagramPhotoItem extends wy.l_2 implements q {

    public IsInstagramPhotoItem() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        j_2.f(list, "$noName_1");
        return item instanceof InstagramPhotoListItem;
    }
}
