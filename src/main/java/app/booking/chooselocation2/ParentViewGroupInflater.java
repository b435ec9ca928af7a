/*
 * Same code as ParentLayoutInflaterProvider: casts the argument to ViewGroup and returns the
 * helper's result for it and the two label strings.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

public final class ParentViewGroupInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final ParentViewGroupInflater INSTANCE = new ParentViewGroupInflater();

  public ParentViewGroupInflater() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return androidx.compose.ui.platform.x_2.b((ViewGroup) obj, "parent", "from(parent.context)");
  }
}
