/*
 * No-op holder initializer singleton. It only checks that the holder is non-null and returns Unit,
 * so it can serve as an initializer when a delegate has no setup.
 */
package cardinput.delegates;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBindingInit extends Lambda implements Function1 {
    public static final EmptyBindingInit INSTANCE = new EmptyBindingInit();

    @Override  // vy.Function1
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) o, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyBindingInit() {
        super(1);
    }
}
