/*
 * Runs its wrapped action only when the binder holds a state for which shouldShowCartInfo is
 * false; with no state, or with cart info to show, it does nothing.
 */
package app.booking.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsavedTipGuard extends Lambda implements Function0 {
    public final Function0<Unit> onUnguarded;
    public final BookingCartBinder presenter;

    public UnsavedTipGuard(BookingCartBinder bookingCartBinder, PendingTipApplier pendingTipApplier) {
        super(0);
        this.presenter = bookingCartBinder;
        this.onUnguarded = pendingTipApplier;
    }

    @Override
    public final Object invoke() {
        boolean shouldApply;
        BookingCartBinder.BookingCartState bookingCartState = this.presenter.state;
        // The null test comes first, so shouldShowCartInfo is never called with a null state.
        if (bookingCartState == null || BookingCartBinder.shouldShowCartInfo(bookingCartState)) {
            shouldApply = false;
        } else {
            shouldApply = true;
        }
        if (shouldApply) {
            this.onUnguarded.invoke();
        }
        return Unit.INSTANCE;
    }
}
