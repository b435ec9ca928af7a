/*
 * Supplies one dependency on demand from a held object, choosing which getter to call by a kind
 * code fixed at construction. Each get() casts the object to the type its kind expects and checks
 * it is not null. It then reads the value afresh, so nothing is cached between calls.
 */
package app.errors3;

import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.screens.otp.OtpFlowFragment;
import com.privovik.squire.screens.otp.OtpFlowViewModel;

import javax.inject.Provider;

import app.bookingconfirm.BookingConfirmFragment2;
import app.ribs.FlagshipRibsHolderFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DependencyProvider implements Provider {
    //region Public Fields
    public final int $kind;
    public final Object $fragment;
    //endregion

    public DependencyProvider(@NotNull Object a, int kind) {
        this.$kind = kind;
        this.$fragment = a;
    }

    //region Overridden Methods
    @Override
    public final Object get() {
        // Kind 0 expects the main activity, 1 the booking-confirm fragment and 2 the OTP fragment.
        // Every other value, including negative ones, falls to the ribs holder fragment. An object
        // of the wrong type fails at the cast with ClassCastException, and a null one fails at the
        // not-null check.
        switch ($kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) $fragment;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    return activity.getRouter();
                }
            case 1:
                {
                    BookingConfirmFragment2 it = (BookingConfirmFragment2) $fragment;
                    Intrinsics.checkNotNullParameter(it, "$fragment");
                    return it.getPresenter();
                }
            case 2:
                {
                    OtpFlowFragment it = (OtpFlowFragment) $fragment;
                    Intrinsics.checkNotNullParameter(it, "$fragment");
                    return it.getPresenter();
                }
            default:
                {
                    FlagshipRibsHolderFragment it = (FlagshipRibsHolderFragment) $fragment;
                    Intrinsics.checkNotNullParameter(it, "$fragment");
                    return it.getMainActivity();
                }
        }
    }
    //endregion
}
