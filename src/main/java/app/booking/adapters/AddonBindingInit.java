/*
 * Singleton setup step that only checks the view holder is non-null. It registers nothing, so
 * holders set up with it get no click handler or bind callback from this step.
 */
package app.booking.adapters;

public final class AddonBindingInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AddonBindingInit INSTANCE = new AddonBindingInit();

    public AddonBindingInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj, "$this$adapterDelegateViewBinding");
        return kotlin.Unit.INSTANCE;
    }
}
