/*
 * Singleton setup step for a keep-reason view holder. It checks that the holder is non-null and
 * registers a KeepReasonBinder for it, which then runs on that holder's later binds.
 */
package account.deletion;

public final class KeepReasonDelegateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final KeepReasonDelegateInit INSTANCE = new KeepReasonDelegateInit();

    public KeepReasonDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // A new binder is made for each holder, because each binder keeps the holder it updates.
        $this$adapterDelegateViewBinding.bind(new KeepReasonBinder($this$adapterDelegateViewBinding));
        return kotlin.Unit.INSTANCE;
    }
}
