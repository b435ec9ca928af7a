/*
 * Sets up each barber-and-service row holder it is given by registering a BarberThankYouBinder
 * built around that holder as the bind callback, so later binds run that binder. It keeps no
 * state, so the single shared INSTANCE serves every holder.
 */
package app.booking.thankyou2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BarberThankYouDelegate extends Lambda implements Function1 {
    public static final BarberThankYouDelegate INSTANCE = new BarberThankYouDelegate();

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.bind(new BarberThankYouBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public BarberThankYouDelegate() {
        super(1);
    }
}
