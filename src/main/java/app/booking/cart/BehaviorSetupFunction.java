/*
 * A one-argument Kotlin function that sets the given bottom sheet behavior's appearance to the
 * coordinator's peek appearance and returns Unit.
 */
package app.booking.cart;

import com.privovik.common.presentation.fragments.bottom_sheet.logic.NestedScrollingBottomSheetBehavior;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BehaviorSetupFunction extends Lambda implements Function1 {
    public final BottomSheetCoordinator sheet;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a NestedScrollingBottomSheetBehavior, otherwise the cast throws
        // ClassCastException.
        SquireBottomSheetBehavior behavior = (NestedScrollingBottomSheetBehavior) o;
        behavior.setAppearance(this.sheet.peekAppearance);
        return Unit.INSTANCE;
    }

    public BehaviorSetupFunction(BottomSheetCoordinator sheet) {
        super(1);
        this.sheet = sheet;
    }
}
