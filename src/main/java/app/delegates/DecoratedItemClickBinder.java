/*
 * Sets up a decorated-item holder once, when it is created. It attaches one click listener to the
 * button, built from the String callback, and registers a DecoratedItemStateBinder that redraws
 * the row on every later bind.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.booking.chooseTime2.ItemClickListener;
import databinding.DecoratedItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecoratedItemClickBinder extends Lambda implements Function1 {
    public final Function1<String, Unit> onClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        ((DecoratedItemBinding) adapterViewBinding.getBinding()).button.setOnClickListener(new ItemClickListener(this.onClick, adapterViewBinding, 1));
        // bind only registers the redraw step, and the adapter runs it on each bind after this
        // setup.
        adapterViewBinding.bind(new DecoratedItemStateBinder(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public DecoratedItemClickBinder(Function1<? super String, Unit> function1) {
        super(1);
        // The cast narrows the wildcard type and keeps the same function object.
        this.onClick = (Function1<String, Unit>) function1;
    }
}
