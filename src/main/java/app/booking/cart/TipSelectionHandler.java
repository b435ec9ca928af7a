/*
 * Function that receives a booking cart state and hands it straight to BookingCartBinder.render
 * together with the stored binder.
 */
package app.booking.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipSelectionHandler extends Lambda implements Function1 {
    public final BookingCartBinder presenter;

    public TipSelectionHandler(BookingCartBinder bookingCartBinder) {
        super(1);
        this.presenter = bookingCartBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        BookingCartBinder.BookingCartState bookingCartState = (BookingCartBinder.BookingCartState) obj;
        // A null state is rejected here with an exception instead of being rendered.
        Intrinsics.checkNotNullParameter(bookingCartState, "it");
        BookingCartBinder.render(this.presenter, bookingCartState);
        return Unit.INSTANCE;
    }
}
