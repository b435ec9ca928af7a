/*
 * Setup step for an available-service holder that wires two click callbacks and one bind step. The
 * root widget's info click and its plain click each forward to a supplied callback, and
 * ServiceItemPayloadBinder is registered to fill the row.
 */
package app.booking.adapters;

import android.view.View;

import app.binding3.ServiceWidgetBinding;

import app.booking.barberadapters.BarberCellClickListener;

import app.booking.services.ServicePoint;

public final class AvailableServiceDelegateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onClick;
    public final kotlin.jvm.functions.Function1<ServicePoint, kotlin.Unit> $onInfoClick;

    /**
     * The constructor takes the info callback first and the click callback second.
     */
    public AvailableServiceDelegateInit(kotlin.jvm.functions.Function1<ServicePoint, kotlin.Unit> function1, kotlin.jvm.functions.Function1<String, kotlin.Unit> function12) {
        super(1);
        this.$onInfoClick = function1;
        this.$onClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder it = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$adapterDelegateViewBinding");
        ((ServiceWidgetBinding) it.getBinding()).rootView.setOnInfoClickListener(new ServiceInfoClickHandler(this.$onInfoClick, it));
        // The plain click goes through BarberCellClickListener, which gets the String callback and
        // the holder. The info click above goes through ServiceInfoClickHandler.
        View root = ((ServiceWidgetBinding) it.getBinding()).rootView;
        root.setOnClickListener(new BarberCellClickListener(this.$onClick, it, 1));
        it.bind(new ServiceItemPayloadBinder(it));
        return kotlin.Unit.INSTANCE;
    }
}
