package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding2;

public final class MapAdapterDelegateSetup extends wy.l_2 implements vy.l_2 {
  public final FragmentManager fragmentManager;

  public MapAdapterDelegateSetup(FragmentManager fragmentManager) {
    super(1);
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final Object invoke(Object obj) {
    wu.a_2 adapterViewBinding = (wu.a_2) obj;
    wy.j_2.f(adapterViewBinding, "$this$adapterDelegateViewBinding");
    ((FragmentHostBinding2) adapterViewBinding.c).fragmentContainer.setClipToOutline(true);
    // All three handlers share this holder and fragment manager; only the list handler checks
    // attachment first.
    adapterViewBinding.a(new ShopsListReadyHandler(adapterViewBinding, this.fragmentManager));
    adapterViewBinding.c(new ShopsRefreshAction(adapterViewBinding, this.fragmentManager));
    adapterViewBinding.d(new ShopsRetryAction(adapterViewBinding, this.fragmentManager));
    return ky.x_2.a;
  }
}
