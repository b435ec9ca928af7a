/*
 * Sets up each waiting-list info holder it is given by registering a WaitingListInfoBinder built
 * around that holder as the bind callback. It keeps no state, so the single shared INSTANCE serves
 * every holder.
 */
package app.booking.thankyou2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WaitingListInfoDelegate extends Lambda implements Function1 {
    public static final WaitingListInfoDelegate INSTANCE = new WaitingListInfoDelegate();

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.bind(new WaitingListInfoBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public WaitingListInfoDelegate() {
        super(1);
    }
}
