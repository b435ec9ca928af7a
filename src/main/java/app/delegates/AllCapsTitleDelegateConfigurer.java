package app.delegates;

import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Registers only the title binder; no show or hide callbacks.
 */
public final class AllCapsTitleDelegateConfigurer extends Lambda implements Function1 {
    public static final AllCapsTitleDelegateConfigurer instance = new AllCapsTitleDelegateConfigurer();

    public AllCapsTitleDelegateConfigurer() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        // The raw holder must carry an AllCapsTitleItem binding, or binding fails later.
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.f(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        adapterDelegateViewBinding.a(new AllCapsTitleBinder(adapterDelegateViewBinding));
        return Unit.a;
    }
}
