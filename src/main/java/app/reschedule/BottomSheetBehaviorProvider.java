/*
 * Each call returns the BottomSheetBehavior of the time card in the reschedule view's binding.
 * BottomSheetBehavior.from throws IllegalArgumentException if that card is not a child of a
 * CoordinatorLayout or has no such behavior.
 */
package app.reschedule;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetBehaviorProvider extends Lambda implements Function0 {
    public final RescheduleViewImpl presenter;

    public BottomSheetBehaviorProvider(final RescheduleViewImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        return BottomSheetBehavior.from(this.presenter.binding.containerTime);
    }
}
