/*
 * Returns the LayoutInflater that x_2.b yields for the parent view group, unchanged; it holds no
 * state, so the single INSTANCE is reused for every call.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromoParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

  public static final PromoParentInflater INSTANCE = new PromoParentInflater();

  public PromoParentInflater() {
    super(1);
  }

  @Override
  public LayoutInflater invoke(ViewGroup viewGroup) {
    ViewGroup parent = viewGroup;
    return x_2.b(parent, "parent", "from(parent.context)");
  }
}
