package app.booking.chooselocation2;

public final class AdapterDelegateSetup extends wy.l_2 implements vy.l_2 {
  public static final AdapterDelegateSetup INSTANCE = new AdapterDelegateSetup();

  public AdapterDelegateSetup() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    wu.a_2 adapterViewBinding = (wu.a_2) obj;
    wy.j_2.f(adapterViewBinding, "$this$adapterDelegateViewBinding");
    adapterViewBinding.c(new ShowShimmerAction(adapterViewBinding));
    adapterViewBinding.d(new HideShimmerAction(adapterViewBinding));
    return ky.x_2.a;
  }
}
