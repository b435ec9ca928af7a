/*
 * Re-renders the booking cart binder with the state it currently holds, and does nothing while
 * that state is still null.
 */
package app.booking.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingTipApplier extends Lambda implements Function0 {
    public final BookingCartBinder presenter;

    public PendingTipApplier(BookingCartBinder bookingCartBinder) {
        super(0);
        this.presenter = bookingCartBinder;
    }

    @Override
    public final Object invoke() {
        BookingCartBinder bookingCartBinder = this.presenter;
        BookingCartBinder.BookingCartState bookingCartState = bookingCartBinder.state;
        // The null check covers the period before any state has been stored, when there is nothing
        // to render.
        if (bookingCartState != null) {
            BookingCartBinder.render(bookingCartBinder, bookingCartState);
        }
        return Unit.INSTANCE;
    }
}
