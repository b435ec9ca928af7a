/*
 * Returns the router from a BookingChooseBarberSelection.Deps, mirroring the overlay-router
 * accessor. The receiver is null-checked first, and INSTANCE can be shared because the class has
 * no fields.
 */
package app.booking.barberadapters;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

public final class SelectionDepsRouterAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SelectionDepsRouterAccessor INSTANCE = new SelectionDepsRouterAccessor();

    public SelectionDepsRouterAccessor() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getRouter();
    }
}
