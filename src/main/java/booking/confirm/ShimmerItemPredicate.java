package booking.confirm;

import java.util.List;

import vy.Function3;
import wy.Intrinsics;
import wy.Lambda;

public final class ShimmerItemPredicate extends Lambda implements Function3<Object, List<? extends Object>, Number, Boolean> {

  public static final ShimmerItemPredicate INSTANCE = new ShimmerItemPredicate();

  public ShimmerItemPredicate() {
    super(3);
  }

  @Override
  public Boolean invoke(Object item, List<? extends Object> list, Number num) {
    ((Number) num).intValue();
    Intrinsics.checkNotNullParameter(list, "$noName_1");
    // Matches only DecoratedListItem rows. The position is read but ignored, and the list must not
    // be null.
    return Boolean.valueOf(item instanceof DecoratedListItem);
  }
}
