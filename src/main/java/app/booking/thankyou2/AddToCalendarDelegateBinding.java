/*
 * Sets up each add-to-calendar holder once: the whole row becomes clickable through a
 * BarberActionClickListener that carries the string callback, the holder and code 3. Binding is
 * given a no-op action, so nothing is redrawn for each item.
 */
package app.booking.thankyou2;

import android.view.View;

import app.binding3.ButtonBinding;
import app.booking.barberadapters.BarberActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToCalendarDelegateBinding extends Lambda implements Function1 {
    public final Function1<String, Unit> itemClickListener;

    public AddToCalendarDelegateBinding(Function1<String, Unit> ButtonClickCallback) {
        super(1);
        this.itemClickListener = ButtonClickCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder AdapterViewBinding = (AdapterDelegateViewBindingViewHolder)obj;
        Intrinsics.checkNotNullParameter(AdapterViewBinding, "$this$adapterDelegateViewBinding");
        View rootView = ((ButtonBinding)AdapterViewBinding.getBinding()).getRoot();
        Function1<String, Unit> clickListener = this.itemClickListener;
        // The listener sits on the root rather than on a child, so a tap anywhere on the button
        // triggers it.
        rootView.setOnClickListener(new BarberActionClickListener(clickListener, AdapterViewBinding, 3));
        // NoOpListConsumer ignores the payload list, so rebinding this row leaves every view as it
        // is.
        AdapterViewBinding.bind(NoOpListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
