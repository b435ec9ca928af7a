package account.deletion;

import java.util.List;

import vy.q;

/**
 * Matches AccountDeletionKeepReasonItem entries. The list and position arguments never change the
 * result.
 */
public final class ListItemPredicate extends wy.l_2 implements q {
    public ListItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object other = obj;
        List $noName_1 = (List) obj2;
        ((Number) obj3).intValue();
        wy.j_2.f($noName_1, "$noName_1");
        return Boolean.valueOf(other instanceof AccountDeletionKeepReasonItem);
    }
}
