package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding2;
import mapfragment.MapFragmentHost;

import java.util.List;

public final class ShopsListReadyHandler extends wy.l_2 implements vy.l_2 {
  public final wu.a_2<ChooseLocationMapListItem, FragmentHostBinding2> holder;
  public final FragmentManager fragmentManager;

  public ShopsListReadyHandler(wu.a_2<ChooseLocationMapListItem, FragmentHostBinding2> adapterViewBinding, FragmentManager fragmentManager) {
    super(1);
    this.holder = adapterViewBinding;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final Object invoke(Object obj) {
    wy.j_2.f((List) obj, "it");
    // A detached row is skipped. The refresh and retry actions update without this check.
    if (this.holder.c.root.isAttachedToWindow()) {
      MapFragmentHost.update(this.holder.c, this.fragmentManager);
    }
    return ky.x_2.a;
  }
}
