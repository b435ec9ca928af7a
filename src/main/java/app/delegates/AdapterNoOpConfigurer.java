package app.delegates;

import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Registers no callbacks, so the holder gets no behaviour from this configurer.
 */
public final class AdapterNoOpConfigurer extends Lambda implements Function1 {
    public static final AdapterNoOpConfigurer instance = new AdapterNoOpConfigurer();

    public AdapterNoOpConfigurer() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object holder) {
        // Only the argument check runs.
        Intrinsics.f((AdapterDelegateViewBindingViewHolder) holder, "$this$adapterDelegateViewBinding");
        return Unit.a;
    }
}
