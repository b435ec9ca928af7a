/*
 * When a holder is created, registers TextItemBinder as the row's bind step and adds no listeners.
 * It keeps no state, so one INSTANCE serves all holders.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemDelegateInitializer extends Lambda implements Function1 {
    public static final TextItemDelegateInitializer INSTANCE = new TextItemDelegateInitializer();

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // Only registered here; the binder runs on each later bind with whatever item the holder
        // then holds.
        adapterViewBinding.bind(new TextItemBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public TextItemDelegateInitializer() {
        super(1);
    }
}
