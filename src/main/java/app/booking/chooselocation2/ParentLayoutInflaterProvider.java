/*
 * Casts the argument to a ViewGroup and returns whatever the helper gives back for that parent and
 * the two label strings passed with it.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

public final class ParentLayoutInflaterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final ParentLayoutInflaterProvider INSTANCE = new ParentLayoutInflaterProvider();

  public ParentLayoutInflaterProvider() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return androidx.compose.ui.platform.x_2.b((ViewGroup) obj, "parent", "from(parent.context)");
  }
}
