/*
 * No-argument callback that sets a choose-service fragment's animatable categories filter view and
 * its touchable view to GONE, then returns Unit. TouchListener passes it to collapse when a finger
 * lifts while the filter view is shown.
 */
package app.booking.chooseservice;

import android.view.View;
import app.binding3.BookingChooseServiceBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideFilterViewAction extends Lambda implements Function0 {
    public final BookingChooseServiceFragment fragment;

    public HideFilterViewAction(BookingChooseServiceFragment bookingChooseServiceFragment) {
        super(0);
        this.fragment = bookingChooseServiceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BookingChooseServiceFragment bookingChooseServiceFragment = this.fragment;
        BookingChooseServiceFragment.Companion companion = BookingChooseServiceFragment.Companion;
        // The binding is read when the callback runs, not when it is created.
        BookingChooseServiceBinding binding = bookingChooseServiceFragment.getBinding();
        View animatableView = binding.animatableCategoriesFilterView;
        Intrinsics.checkNotNullExpressionValue(animatableView, "animatableCategoriesFilterView");
        // 8 is View.GONE, so the views take no layout space. A GONE touchable view also stops
        // receiving touches.
        animatableView.setVisibility(8);
        View touchableView = binding.touchableView;
        Intrinsics.checkNotNullExpressionValue(touchableView, "touchableView");
        touchableView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
