/*
 * Bind callback for the add-code row that shows or hides its label text view from the bound item's
 * visible flag; the payload list is only null-checked.
 */
package booking.confirm;

import android.view.View;

import java.util.List;

import app.binding3.LinearTextBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddCodeBinder extends Lambda<Unit> implements Function1<List<? extends AddCodeItem>, Unit> {

  public final AdapterDelegateViewBindingViewHolder<AddCodeItem, LinearTextBinding> binding;

  public AddCodeBinder(AdapterDelegateViewBindingViewHolder<AddCodeItem, LinearTextBinding> binding2) {
    super(1);
    this.binding = binding2;
  }

  @Override
  public Unit invoke(List<? extends AddCodeItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The holder's current item is read on every call, so visible false gives 4 (INVISIBLE) and
    // visible true gives 0 (VISIBLE).
    View view = this.binding.getBinding().label;
    Intrinsics.checkNotNullExpressionValue(view, "binding.addCode");
    // INVISIBLE keeps the row height when the code link is hidden
    view.setVisibility(!this.binding.getItem().visible ? 4 : 0);
    return Unit.INSTANCE;
  }
}
