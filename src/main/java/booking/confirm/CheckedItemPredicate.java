/*
 * Item-type check that returns true only for BookingConfirmPaymentMethodListItem instances; a null
 * item yields false, since instanceof rejects null.
 */
package booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Number, Boolean> {

  public static final CheckedItemPredicate INSTANCE = new CheckedItemPredicate();

  public CheckedItemPredicate() {
    super(3);
  }

  @Override
  public Boolean invoke(Object item, List<? extends Object> list, Number num) {
    ((Number) num).intValue();
    // Throws NullPointerException for a null list; the position argument is read but ignored.
    Intrinsics.checkNotNullParameter(list, "$noName_1");
    return Boolean.valueOf(item instanceof BookingConfirmPaymentMethodListItem);
  }
}
