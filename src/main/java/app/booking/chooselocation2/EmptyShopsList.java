/*
 * Shared ValueHolder instance whose held value is Kotlin's empty list, for use wherever a
 * shop-list holder is needed.
 */
package app.booking.chooselocation2;

import com.privovik.common.utils.ValueHolder;
import com.privovik.squire.data.features.shops.Shop;

import java.util.List;

public final class EmptyShopsList extends ValueHolder<List<? extends Shop>> {
  public static final EmptyShopsList INSTANCE = new EmptyShopsList();

  public EmptyShopsList() {
    super(kotlin.collections.EmptyList.INSTANCE);
  }
}
