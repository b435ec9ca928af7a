/*
 * Info-click callback for an available-service row. Given the tapped point, it pairs that point
 * with the holder's current item in a ServicePoint and passes the ServicePoint to the supplied
 * callback.
 */
package app.booking.adapters;

import app.binding3.ServiceWidgetBinding;

import app.booking.services.ServicePoint;

import geometry.Point2;

public final class ServiceInfoClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceWidgetBinding> $this_adapterDelegateViewBinding;
    public final kotlin.jvm.functions.Function1<ServicePoint, kotlin.Unit> $onPointClick;

    public ServiceInfoClickHandler(kotlin.jvm.functions.Function1<? super ServicePoint, kotlin.Unit> function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseServiceAvailableServiceItem, ServiceWidgetBinding> adapterViewBinding) {
        super(1);
        this.$onPointClick = (kotlin.jvm.functions.Function1<ServicePoint, kotlin.Unit>) function1;
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Point2 it = (Point2) obj;
        // A null point fails here, before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "point");
        // getItem is read when the click arrives, not at construction, so the item reported is the
        // one the holder has at that moment.
        this.$onPointClick.invoke(new ServicePoint(this.$this_adapterDelegateViewBinding.getItem(), it));
        return kotlin.Unit.INSTANCE;
    }
}
