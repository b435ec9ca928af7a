/*
 * A javax.inject Provider that selects its result by the kind fixed at construction and reads it
 * from target. Kind 0 returns the service repository from the database, 1 wraps a RootInteractor
 * in a new AppointmentListListener, 2 and 3 take the presenter or permission result handler from a
 * fragment, and any other kind passes target, cast to String, to AddressElementViewModelModule.a.
 */
package app.di2;

import com.privovik.squire.data.storage.SquireDatabase;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlowViewModel;
import com.stripe.android.paymentsheet.injection.AddressElementViewModelModule;

import javax.inject.Provider;

import app.booking2.AppointmentListListener;
import app.booking2.RootInteractor;
import booking.barber.ChooseBarberFragment;
import app.ribs.FlagshipRibsHolderFragment;

import results.PermissionRequestHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProvider implements Provider {
    public final int kind;
    public final Object target;

    public ViewModelProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // No result is cached; kind 1 builds a new listener on every call, so each consumer gets
        // its own instance.
        switch (this.kind) {
            case 0:
                SquireDatabase db = (SquireDatabase) this.target;
                Intrinsics.checkNotNullParameter(db, "$db");
                return db.serviceRepository();
            case 1:
                RootInteractor interactor = (RootInteractor) this.target;
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                return new AppointmentListListener(interactor);
            case 2:
                ChooseBarberFragment fragment = (ChooseBarberFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                // The presenter is narrowed to the barber flow view model; any other presenter
                // type throws ClassCastException when get runs.
                return (BookingChooseBarberFlowViewModel) fragment.getPresenter();
            case 3:
                FlagshipRibsHolderFragment fragment2 = (FlagshipRibsHolderFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "$fragment");
                return fragment2.getPermissionResultHandler();
            default:
                // The default branch is taken for every kind outside 0 to 3, and target must then
                // be a String or the cast fails.
                return AddressElementViewModelModule.a((String) this.target);
        }
    }
}
