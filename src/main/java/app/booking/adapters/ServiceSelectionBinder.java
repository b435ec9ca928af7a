/*
 * Bind callback for a main service card. Each call fills the card's ServiceWidget with the current
 * item's name, description, cost and duration, then sets the widget to an inactive state. The
 * holder is fixed at construction, and its item is read again on every bind.
 */
package app.booking.adapters;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import java.util.List;

import app.binding3.ServiceCardBinding;

public final class ServiceSelectionBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding> $this_adapterDelegateViewBinding;

    public ServiceSelectionBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding> adapterViewBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must be non-null, but its contents are not read, so every call rebinds
        // all fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceMainServiceItem, ServiceCardBinding> $this$adapterDelegateViewBinding$delegate = this.$this_adapterDelegateViewBinding;
        // The duration is resolved to text against the holder's context. The trailing true is
        // passed unchanged to the widget's bind.
        $this$adapterDelegateViewBinding$delegate.getBinding().serviceView.bind($this$adapterDelegateViewBinding$delegate.getItem().getName(), this.$this_adapterDelegateViewBinding.getItem().getDescription(), this.$this_adapterDelegateViewBinding.getItem().getCost(), this.$this_adapterDelegateViewBinding.getItem().getDuration().resolveString(this.$this_adapterDelegateViewBinding.getContext()), true);
        // This runs after bind on every call, so the last state set on the widget is an
        // InactiveState built with false.
        this.$this_adapterDelegateViewBinding.getBinding().serviceView.setState(new ServiceWidget.ServiceState.InactiveState(false));
        return kotlin.Unit.INSTANCE;
    }
}
