package app.booking.adapters;

/**
 * Gives the delegate a ShowShimmerAction and then a HideShimmerAction. Both hold this same
 * delegate.
 */
public final class ActionDelegateInit extends wy.l_2 implements vy.l_2 {
    public static final ActionDelegateInit INSTANCE = new ActionDelegateInit();

    public ActionDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        wu.a_2 $this$adapterDelegateViewBinding = (wu.a_2) obj;
        wy.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.c(new ShowShimmerAction($this$adapterDelegateViewBinding));
        $this$adapterDelegateViewBinding.d(new HideShimmerAction($this$adapterDelegateViewBinding));
        return ky.x_2.a;
    }
}
