package app.booking.barberadapters;

/* Starts the shimmer when the loading row is bound and stops it when unbound. */
public final class AnyLoadingBinder extends wy.l_2 implements vy.l_2 {
    public static final AnyLoadingBinder INSTANCE = new AnyLoadingBinder();

    public AnyLoadingBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        wu.a_2 adapterViewBinding = (wu.a_2) o;
        wy.j_2.f(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // New actions are built for each holder, so each one acts only on the shimmer of its own
        // row.
        adapterViewBinding.c(new ShowShimmerAction(adapterViewBinding));
        adapterViewBinding.d(new HideShimmerAction(adapterViewBinding));
        return ky.x_2.a;
    }
}
