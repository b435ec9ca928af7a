/*
 * Callback applied to a bottom sheet behavior that switches the sheet to the coordinator's
 * almost-expanded appearance, but only when it was built with the enabled flag set.
 */
package app.booking.cart;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetStateSetter extends Lambda implements Function1 {
    public final boolean enabled;
    public final BottomSheetCoordinator host;

    public BottomSheetStateSetter(boolean enabled, BottomSheetCoordinator bottomSheetCoordinator) {
        super(1);
        this.enabled = enabled;
        this.host = bottomSheetCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NestedScrollingBottomSheetBehavior, or the cast throws
        // ClassCastException; a null argument passes the cast and is rejected by the check that
        // follows.
        SquireBottomSheetBehavior nestedScrollingBottomSheetBehavior = (NestedScrollingBottomSheetBehavior) obj;
        Intrinsics.checkNotNullParameter(nestedScrollingBottomSheetBehavior, "it");
        // When enabled is false the behavior is left untouched, and Unit is still returned, so
        // callers cannot tell the two paths apart.
        if (this.enabled) {
            nestedScrollingBottomSheetBehavior.setAppearance(this.host.almostExpandedAppearance);
        }
        return Unit.INSTANCE;
    }
}
