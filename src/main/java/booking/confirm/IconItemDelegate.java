/*
 * Setup block for the icon row's view holder that attaches a click listener to the root view and
 * registers IconItemBinder to repaint the row on each bind.
 */
package booking.confirm;

import android.view.View;

import app.booking.chooselocation2.AdapterClickListener;
import app.binding3.IconItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconItemDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<? extends LeftRightTextsWithIconListItem, ? extends IconItemBinding>, Unit> {

  public final Function1<View, Unit> onClickAction;

  public IconItemDelegate(Function1<View, Unit> onClickAction2) {
    super(1);
    this.onClickAction = onClickAction2;
  }

  @Override
  public Unit invoke(AdapterDelegateViewBindingViewHolder<? extends LeftRightTextsWithIconListItem, ? extends IconItemBinding> adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    View view = ((IconItemBinding) adapterViewBinding2.getBinding()).root;
    Function1<View, Unit> function1 = this.onClickAction;
    // AdapterClickListener receives the View-taking action, the holder itself and the kind 2; the
    // holder is handed over rather than its current item, so nothing item-specific is captured at
    // setup.
    view.setOnClickListener(new AdapterClickListener(function1, adapterViewBinding2, 2));
    adapterViewBinding2.bind(new IconItemBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
