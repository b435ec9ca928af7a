/*
 * javax.inject Provider that merges several providers into one class. The constructor stores a
 * target object and an index, and each get() call switches on that index to decide how target is
 * cast and what is returned.
 */
package app.booking.functions;

import app.bookingconfirm.BookingConfirmFragment2;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetSharedModule;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int index;
    public final Object target;

    // The index selects which of the merged providers runs
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                {
                    BookingFlowFragment fragment = (BookingFlowFragment) this.target;
                    return fragment.getPresenter();
                }
            case 1:
                {
                    BookingConfirmFragment2 fragment = (BookingConfirmFragment2) this.target;
                    return fragment.getPresenter();
                }
            // Every index other than 0 and 1, negatives included, ends up here, and target must
            // then be a String or the cast throws ClassCastException.
            default:
                return FinancialConnectionsSheetSharedModule.a((String) this.target);
        }
    }

    public ProviderFactory(Object target, int index) {
        this.index = index;
        this.target = target;
    }
}
