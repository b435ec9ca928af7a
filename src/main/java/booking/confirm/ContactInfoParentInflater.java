/*
 * Returns the LayoutInflater produced by x_2.b for the given parent view group; it keeps no state,
 * so the single shared INSTANCE is used for every inflation.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactInfoParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

  public static final ContactInfoParentInflater INSTANCE = new ContactInfoParentInflater();

  public ContactInfoParentInflater() {
    super(1);
  }

  @Override
  public LayoutInflater invoke(ViewGroup viewGroup) {
    ViewGroup parent = viewGroup;
    return x_2.b(parent, "parent", "from(parent.context)");
  }
}
