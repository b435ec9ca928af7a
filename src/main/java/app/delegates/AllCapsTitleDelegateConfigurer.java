/*
 * Singleton configuration block for the all-caps title adapter delegate; for each holder it
 * configures, it registers an AllCapsTitleBinder tied to that same holder.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleDelegateConfigurer extends Lambda implements Function1 {
    public static final AllCapsTitleDelegateConfigurer instance = new AllCapsTitleDelegateConfigurer();

    public AllCapsTitleDelegateConfigurer() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // A fresh binder per holder makes each binder read its own holder's item and view.
        adapterDelegateViewBinding.bind(new AllCapsTitleBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
