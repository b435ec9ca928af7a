/*
 * Setup block that registers no bind step, so views built with it keep their inflated content on
 * every bind. It is shared through INSTANCE.
 */
package app.booking.chooseTime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDelegateBinder extends Lambda implements Function1 {

    public static final NoOpDelegateBinder INSTANCE = new NoOpDelegateBinder();

    public NoOpDelegateBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object adapterViewBinding) {
        // Only the null check runs.
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) adapterViewBinding, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
