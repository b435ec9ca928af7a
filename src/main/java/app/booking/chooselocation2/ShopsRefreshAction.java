package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding2;
import mapfragment.MapFragmentHost;

public final class ShopsRefreshAction extends wy.l_2 implements vy.a_2 {
  public final wu.a_2<ChooseLocationMapListItem, FragmentHostBinding2> holder;
  public final FragmentManager fragmentManager;

  public ShopsRefreshAction(wu.a_2<ChooseLocationMapListItem, FragmentHostBinding2> adapterViewBinding, FragmentManager fragmentManager) {
    super(0);
    this.holder = adapterViewBinding;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final Object invoke() {
    MapFragmentHost.update(this.holder.c, this.fragmentManager);
    return ky.x_2.a;
  }
}
