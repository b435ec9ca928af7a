package booking.confirm;

import android.view.View;

import app.booking.chooselocation2.AdapterClickListener;
import app.binding3.IconItemBinding;
import ky.Unit;
import vy.Function1;
import wu.AdapterViewBinding;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Makes the whole icon row clickable through onClickAction. IconItemBinder then binds the texts
 * and icon on every bind.
 */
public final class IconItemDelegate extends Lambda implements Function1<AdapterViewBinding<? extends LeftRightTextsWithIconListItem, ? extends IconItemBinding>, Unit> {

  public final Function1<View, Unit> onClickAction;

  public IconItemDelegate(_j onClickAction2) {
    super(1);
    this.onClickAction = onClickAction2;
  }

  @Override
  public Unit invoke(AdapterViewBinding<? extends LeftRightTextsWithIconListItem, ? extends IconItemBinding> adapterViewBinding) {
    AdapterViewBinding adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    View view = ((IconItemBinding) adapterViewBinding2.binding).root;
    Function1<View, Unit> function1 = this.onClickAction;
    // The listener receives the row binding, so a click can reach the current row.
    view.setOnClickListener(new AdapterClickListener(function1, adapterViewBinding2, 2));
    adapterViewBinding2.bind(new IconItemBinder(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
