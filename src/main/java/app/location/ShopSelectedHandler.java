/*
 * One-argument Kotlin function used as a shop handler. It rejects a null shop but otherwise
 * ignores it, and fires the adapter's empty-click callback when one is set.
 */
package app.location;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectedHandler extends Lambda<Unit> implements Function1<Shop, Unit> {
  public final LocationListAdapter host;

  public ShopSelectedHandler(LocationListAdapter host) {
    super(1);
    this.host = host;
  }

  @Override
  public final Unit invoke(Shop shop) {
    Intrinsics.checkNotNullParameter(shop, "it");
    // When the getter returns null, nothing is invoked and the handler still returns Unit.
    if (host.getOnEmptyClick() != null) host.getOnEmptyClick().invoke();
    return Unit.INSTANCE;
  }
}
