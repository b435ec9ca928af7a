package app.selrerex;

import java.util.List;

public final class PhotoItemPredicate extends wy.l_2 implements vy.q {
    /**
     * The result depends only on whether the item is a BookingAboutLocationPhotoItem.
     */
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        wy.j_2.f(list, "$noName_1");
        return Boolean.valueOf(obj instanceof BookingAboutLocationPhotoItem);
    }

    public PhotoItemPredicate() {
        super(3);
    }
}
