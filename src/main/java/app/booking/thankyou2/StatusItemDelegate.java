/*
 * Sets up each status row holder it is given by registering a StatusItemBinder built around that
 * holder as the bind callback. It keeps no state, so the single shared INSTANCE serves every
 * holder.
 */
package app.booking.thankyou2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusItemDelegate extends Lambda implements Function1 {
    public static final StatusItemDelegate INSTANCE = new StatusItemDelegate();

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.bind(new StatusItemBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public StatusItemDelegate() {
        super(1);
    }
}
