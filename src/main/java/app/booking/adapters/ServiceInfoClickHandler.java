package app.booking.adapters;

import app.binding3.ItemBookingChooseServiceAvailableServiceBinding;

import app.booking.services.ServicePoint;

import app.geometry.Point2;

/**
 * Turns an info-click position into a ServicePoint that joins the delegate's item with the point,
 * and forwards it to onPointClick.
 */
public final class ServiceInfoClickHandler extends wy.l_2 implements vy.l_2 {
    public final wu.a_2<BookingChooseServiceAvailableServiceItem, ItemBookingChooseServiceAvailableServiceBinding> $this_adapterDelegateViewBinding;
    public final vy.l_2<ServicePoint, ky.x_2> $onPointClick;

    public ServiceInfoClickHandler(vy.l_2<? super ServicePoint, ky.x_2> function1, wu.a_2<BookingChooseServiceAvailableServiceItem, ItemBookingChooseServiceAvailableServiceBinding> adapterViewBinding) {
        super(1);
        this.$onPointClick = (vy.l_2<ServicePoint, ky.x_2>) function1;
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Point2 it = (Point2) obj;
        wy.j_2.f(it, "point");
        // The item is read when the click happens, not when the handler is built.
        this.$onPointClick.invoke(new ServicePoint(this.$this_adapterDelegateViewBinding.b(), it));
        return ky.x_2.a;
    }
}
