package app.booking.chooselocation2;

import java.util.List;

public final class IsDecorationsItemPredicate extends wy.l_2 implements vy.q {
  public IsDecorationsItemPredicate() {
    super(3);
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ((Number) obj3).intValue();
    wy.j_2.f((List) obj2, "$noName_1");
    return Boolean.valueOf(obj instanceof DecorationsListItem2);
  }
}
