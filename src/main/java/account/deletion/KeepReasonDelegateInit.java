package account.deletion;

/**
 * Registers a KeepReasonBinder holding this same delegate, so binding reads from the delegate it
 * belongs to.
 */
public final class KeepReasonDelegateInit extends wy.l_2 implements vy.l_2 {
    public static final KeepReasonDelegateInit INSTANCE = new KeepReasonDelegateInit();

    public KeepReasonDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        wu.a_2 $this$adapterDelegateViewBinding = (wu.a_2) obj;
        wy.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.a(new KeepReasonBinder($this$adapterDelegateViewBinding));
        return ky.x_2.a;
    }
}
