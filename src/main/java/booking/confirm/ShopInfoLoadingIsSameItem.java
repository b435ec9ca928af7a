/*
 * Type check used by the loading-row adapter delegate. It returns true only for
 * BookingConfirmShopInfoLoadingListItem. The list is null-checked and the position unboxed, so
 * wrong argument types throw.
 */
package booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopInfoLoadingIsSameItem extends Lambda implements Function3 {

  public ShopInfoLoadingIsSameItem() {
    super(3);
  }

  @Override
  public final Object invoke(Object item, Object noName1, Object noName2) {
    List list = (List) noName1;
    ((Number) noName2).intValue();
    Intrinsics.checkNotNullParameter(list, "$noName_1");
    return item instanceof BookingConfirmShopInfoLoadingListItem;
  }
}
