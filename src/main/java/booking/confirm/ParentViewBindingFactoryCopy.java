/*
 * Behaves like ParentViewBindingFactory: it passes the parent ViewGroup and the same two fixed
 * strings to the same helper call. The result comes back untyped through a shared stateless
 * INSTANCE.
 */
package booking.confirm;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBindingFactoryCopy extends Lambda<Object> implements Function1<ViewGroup, Object> {

  public static final ParentViewBindingFactoryCopy INSTANCE = new ParentViewBindingFactoryCopy();

  public ParentViewBindingFactoryCopy() {
    super(1);
  }

  @Override
  public final Object invoke(ViewGroup parent) {
    return androidx.compose.ui.platform.x_2.b(parent, "parent", "from(parent.context)");
  }
}
