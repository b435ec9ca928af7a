package app.booking.adapters;

import android.view.View;

import app.binding3.ItemBookingChooseServiceAvailableServiceBinding;

import app.booking.barberadapters.BarberCellClickListener;

import app.booking.services.ServicePoint;

/**
 * Wires the info-click and row-click listeners once for the delegate, then registers the payload
 * binder.
 */
public final class AvailableServiceDelegateInit extends wy.l_2 implements vy.l_2 {
    public final vy.l_2<String, ky.x_2> $onClick;
    public final vy.l_2<ServicePoint, ky.x_2> $onInfoClick;

    /**
     * The info callback comes first and the row-click callback second.
     */
    public AvailableServiceDelegateInit(vy.l_2<ServicePoint, ky.x_2> function1, vy.l_2<String, ky.x_2> function12) {
        super(1);
        this.$onInfoClick = function1;
        this.$onClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        wu.a_2 it = (wu.a_2) obj;
        wy.j_2.f(it, "$this$adapterDelegateViewBinding");
        ((ItemBookingChooseServiceAvailableServiceBinding) it.c).rootView.setOnInfoClickListener(new ServiceInfoClickHandler(this.$onInfoClick, it));
        View root = ((ItemBookingChooseServiceAvailableServiceBinding) it.c).rootView;
        root.setOnClickListener(new BarberCellClickListener(this.$onClick, it, 1));
        it.a(new ServiceItemPayloadBinder(it));
        return ky.x_2.a;
    }
}
