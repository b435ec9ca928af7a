/*
 * Singleton configuration block for a view-binding adapter delegate that only checks its holder is
 * non-null; it attaches no binding, click or window callbacks, so rows using it keep their
 * inflated layout as is.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterNoOpConfigurer extends Lambda implements Function1 {
    public static final AdapterNoOpConfigurer instance = new AdapterNoOpConfigurer();

    public AdapterNoOpConfigurer() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object holder) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) holder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
