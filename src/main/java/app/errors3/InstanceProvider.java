/*
 * Lazily supplies one dependency from a held object, picking the getter by a kind code fixed at
 * construction. Every get() repeats the cast and lookup, returning whatever the object holds at
 * that moment.
 */
package app.errors3;

import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlowViewModel;
import com.stripe.android.StripePaymentController;

import javax.inject.Provider;

import app.bookingconfirm.BookingConfirmFragment2;
import booking.barber.ChooseBarberFragment;
import app.ribs.FlagshipRibsHolderFragment;
import app.ribs.BaseRootFragment;
import app.ribs.FragmentIntentLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InstanceProvider implements Provider {
    public final int $kind;
    @NotNull
    public final Object $activity;

    public InstanceProvider(@NotNull Object $activity, int $kind) {
        this.$kind = $kind;
        this.$activity = $activity;
    }

    @Override
    public final Object get() {
        // Kind 0 reads the main activity's router, and kinds 1 and 2 read the presenters of the
        // choose-barber and booking-confirm fragments. Kind 3 reads the ribs holder's activity
        // result handler, and any other kind goes to the default branch. An object of the wrong
        // type fails at the cast.
        switch ($kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.$activity;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    return activity.getRouter();
                }
            case 1:
                {
                    ChooseBarberFragment fragment = (ChooseBarberFragment) this.$activity;
                    Intrinsics.checkNotNullParameter(fragment, "$fragment");
                    // The presenter is cast to the flow view model type, so a presenter of another
                    // type throws ClassCastException.
                    return (BookingChooseBarberFlowViewModel) fragment.getPresenter();
                }
            case 2:
                {
                    BookingConfirmFragment2 fragment = (BookingConfirmFragment2) this.$activity;
                    Intrinsics.checkNotNullParameter(fragment, "$fragment");
                    return fragment.getPresenter();
                }
            case 3:
                {
                    // Cast to the flagship subclass, so another root fragment fails here.
                    BaseRootFragment fragment = (FlagshipRibsHolderFragment) this.$activity;
                    Intrinsics.checkNotNullParameter(fragment, "$fragment");
                    // The handler is narrowed to FragmentIntentLauncher and throws if it is
                    // another type.
                    return (FragmentIntentLauncher) fragment.getActivityResultHandler();
                }
            default:
                // Here the held object must be a Function0. It is passed to the static helper on
                // the payment controller class, and that result is returned.
                return StripePaymentController.a((Function0) this.$activity);
        }
    }
}
