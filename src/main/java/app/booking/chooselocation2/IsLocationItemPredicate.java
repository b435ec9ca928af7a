/*
 * Three-argument check that is true only for BookingChooseLocationMapListItem items. The list
 * argument must be non-null and the third argument a Number, or the call throws.
 */
package app.booking.chooselocation2;

import java.util.List;

public final class IsLocationItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public IsLocationItemPredicate() {
    super(3);
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ((Number) obj3).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
    return Boolean.valueOf(obj instanceof BookingChooseLocationMapListItem);
  }
}
