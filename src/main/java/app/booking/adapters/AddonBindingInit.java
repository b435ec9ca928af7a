package app.booking.adapters;

/**
 * Adds no binder or listener, so these rows stay exactly as inflated.
 */
public final class AddonBindingInit extends wy.l_2 implements vy.l_2 {
    public static final AddonBindingInit INSTANCE = new AddonBindingInit();

    public AddonBindingInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        wy.j_2.f((wu.a_2) obj, "$this$adapterDelegateViewBinding");
        return ky.x_2.a;
    }
}
