/*
 * Prepares a primary-button row at creation. The button, which is the binding's root, gets one
 * click listener built from the callback, and PrimaryButtonBinder is registered to refresh the
 * title and enabled state on every bind.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.booking.barberadapters.BarberCellClickListener;
import databinding.PrimaryButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonDelegateInitializer extends Lambda implements Function1 {
    public final Function1<String, Unit> onClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        ((PrimaryButtonBinding) adapterViewBinding.getBinding()).root.setOnClickListener(new BarberCellClickListener(this.onClick, adapterViewBinding, 2));
        adapterViewBinding.bind(new PrimaryButtonBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public PrimaryButtonDelegateInitializer(Function1<String, Unit> buttonClickCallback) {
        super(1);
        // The same callback serves every holder this delegate creates.
        this.onClick = buttonClickCallback;
    }
}
