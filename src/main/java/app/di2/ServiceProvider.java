/*
 * A javax.inject Provider that returns one of several objects picked by the integer kind given at
 * construction, reading them from the single stored target. Kind 0 asks the database for its item
 * collector, 1 takes the disabled customer from a fragment, 2 to 6 return the presenter of a
 * booking-flow fragment, and any other kind passes target as a Function0 to
 * PaymentAnalyticsRequestFactory.a. The kind must match the runtime type of target, because each
 * branch casts it.
 */
package app.di2;

import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.data.storage.SquireDatabase;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlowViewModel;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocationViewModel;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlowViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import javax.inject.Provider;

import app.account.disabled.AccountDisabledFragment;
import app.booking.chooselocation.ChooseLocationFlow;
import app.booking.chooselocation2.ChooseLocationFragment;
import app.booking.chooseTime.ChooseTimeFlowScreen;
import app.bookingconfirm.BookingConfirmFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Object target;

    /**
     * Kind is stored unchecked: a negative value or one above 6 falls to the default branch, which
     * needs target to be a Function0.
     */
    public ServiceProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Each call evaluates its branch again, so a presenter replaced on the fragment is seen on
        // the next get rather than a stale copy.
        switch (this.kind) {
            case 0:
                SquireDatabase db = (SquireDatabase) this.target;
                Intrinsics.checkNotNullParameter(db, "$db");
                return db.itemCollector();
            case 1:
                AccountDisabledFragment fragment = (AccountDisabledFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                // The customer is the fragment's argument.
                return fragment.getDisabledCustomer();
            case 2:
                BookingFlowFragment fragment2 = (BookingFlowFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "$fragment");
                return fragment2.getPresenter();
            case 3:
                ChooseLocationFlow fragment3 = (ChooseLocationFlow) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "$fragment");
                // This cast narrows the presenter to the location-flow view model, so a fragment
                // whose presenter has another type throws ClassCastException here, not at binding
                // time.
                return (BookingChooseLocationFlowViewModel) fragment3.getPresenter();
            case 4:
                ChooseLocationFragment fragment4 = (ChooseLocationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment4, "$fragment");
                return fragment4.getPresenter();
            case 5:
                ChooseTimeFlowScreen fragment5 = (ChooseTimeFlowScreen) this.target;
                Intrinsics.checkNotNullParameter(fragment5, "$fragment");
                // Same narrowing as kind 3, here to the choose-time flow view model; a presenter
                // of another type throws ClassCastException.
                return (BookingChooseTimeFlowViewModel) fragment5.getPresenter();
            case 6:
                BookingConfirmFragment2 fragment6 = (BookingConfirmFragment2) this.target;
                Intrinsics.checkNotNullParameter(fragment6, "$fragment");
                return fragment6.getPresenter();
            default:
                return PaymentAnalyticsRequestFactory.a((kotlin.jvm.functions.Function0) this.target);
        }
    }
}
