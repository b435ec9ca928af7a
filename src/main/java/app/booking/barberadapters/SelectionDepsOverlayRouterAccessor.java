/*
 * Stateless accessor that returns the overlay router from a BookingChooseBarberSelection.Deps. The
 * receiver is null-checked first, so a null Deps throws before the getter runs. The class has no
 * fields, so INSTANCE can be shared.
 */
package app.booking.barberadapters;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection;

public final class SelectionDepsOverlayRouterAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SelectionDepsOverlayRouterAccessor INSTANCE = new SelectionDepsOverlayRouterAccessor();

    public SelectionDepsOverlayRouterAccessor() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BookingChooseBarberSelection.Deps deps = (BookingChooseBarberSelection.Deps) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getOverlayRouter();
    }
}
