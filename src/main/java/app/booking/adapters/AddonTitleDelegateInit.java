/*
 * Setup step for a main service card holder. A click on the card's root view calls the given
 * onClick through BarberActionClickListener, and ServiceSelectionBinder is registered to fill the
 * card on each bind.
 */
package app.booking.adapters;

import android.view.View;

import app.binding3.ServiceCardBinding;

import app.booking.barberadapters.BarberActionClickListener;

public final class AddonTitleDelegateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Callback that takes a String; it is passed unchanged to the click listener.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onClick;

    public AddonTitleDelegateInit(kotlin.jvm.functions.Function1<String, kotlin.Unit> function1) {
        super(1);
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The binding is cast to ServiceCardBinding, so this step fits only holders with that
        // binding type; any other type throws ClassCastException.
        View root = ((ServiceCardBinding) $this$adapterDelegateViewBinding.getBinding()).rootView;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> onClick = this.$onClick;
        root.setOnClickListener(new BarberActionClickListener(onClick, $this$adapterDelegateViewBinding, 1));
        $this$adapterDelegateViewBinding.bind(new ServiceSelectionBinder($this$adapterDelegateViewBinding));
        return kotlin.Unit.INSTANCE;
    }
}
