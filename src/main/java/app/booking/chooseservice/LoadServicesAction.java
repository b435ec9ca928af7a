/*
 * No-argument callback that starts measuring the animatable service widget for one choose-service
 * fragment. It captures the state at construction, so the check uses that snapshot and not any
 * later state.
 */
package app.booking.chooseservice;

import androidx.lifecycle.LifecycleOwner;
import app.lifecycle.LifecycleExtensions;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadServicesAction extends Lambda implements Function0 {
    public final BookingChooseService.State state;
    public final BookingChooseServiceFragment fragment;

    public LoadServicesAction(BookingChooseService.State state, BookingChooseServiceFragment bookingChooseServiceFragment) {
        super(0);
        this.state = state;
        this.fragment = bookingChooseServiceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Launches only when the widget has not been measured yet and the service list is
        // non-empty. Otherwise it just returns Unit.
        if (!this.state.isServiceWidgetMeasured() && !this.state.getServices().isEmpty()) {
            BookingChooseServiceFragment bookingChooseServiceFragment = this.fragment;
            BookingChooseServiceFragment.Companion companion = BookingChooseServiceFragment.Companion;
            LifecycleOwner viewLifecycleOwner = bookingChooseServiceFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // The coroutine runs in the scope taken from the view lifecycle owner, with no extra
            // context and the default start. The launched job is not kept, so nothing here can
            // cancel it.
            BuildersKt.launch(LifecycleExtensions.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAnimatableServiceWidgetSizeCoroutine(bookingChooseServiceFragment, null));
        }
        return Unit.INSTANCE;
    }
}
