/*
 * A setup step that does nothing: after a null check on the holder it registers no listener and no
 * bind step, so rows using it are never filled from item data.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBindingInitializer extends Lambda implements Function1 {
    public static final EmptyBindingInitializer INSTANCE = new EmptyBindingInitializer();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) obj, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public EmptyBindingInitializer() {
        super(1);
    }
}
