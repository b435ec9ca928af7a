/*
 * Drives the appointment details screen around one details store, the authorization feature and
 * the input and output streams, wiring them through lifecycle binders. onAttach binds store news,
 * incoming details events and authorization state from create to destroy. onViewCreated binds the
 * view and the store from start to stop. Back presses are consumed by closing whichever overlay
 * the store reports as shown, cancel before reschedule. The router field is assigned from outside,
 * and it must be set before getRouter, or any handler that calls it, runs.
 */
package app.appointment.details;

import addpromocode.AppointmentFlowInput;
import app.addtip.PromoCodeInput;
import app.appointment.details2.AppointmentDetailsStore;
import app.reschedule.RescheduleFlow;
import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.entities.Appointment;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import app.auth.effects.ActionDispatcher;
import app.customer2.ActionConsumer;
import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;

public final class AppointmentDetailsInteractor extends com.badoo.ribs.core.Interactor<AppointmentViewModel> {
    public static final int INITIAL_INDEX = 0;
    public AppointmentDetailsRouter router;
    public final io.reactivex.ObservableSource<DetailsEvent> input;
    public final io.reactivex.functions.Consumer<DetailsAction> output;
    public final AppointmentDetailsStore feature;
    public final AuthorizationFeature authFeature;
    public final MapsNavigator mapsNavigator;
    public final CalendarEventCreator calendarEventCreator;
    public final com.jakewharton.rxrelay2.PublishRelay<RescheduleFlow.Command> rescheduleEvents;
    public final ActionConsumer selectionRouter;
    public final EventConsumer detailsEventConsumer;
    public final ActionDispatcher notificationBridge;
    public final FeatureOutputHandler rescheduleRelay;
    public final FeatureEventRouter promoCodeRelay;
    public final com.jakewharton.rxrelay2.PublishRelay<AppointmentFlowInput> chooseTimeEvents;
    public final com.jakewharton.rxrelay2.PublishRelay<PromoCodeInput> detailsEvents;
    public final DefaultEventConsumer dismissEvents;

    public AppointmentDetailsInteractor(com.badoo.ribs.core.modality.BuildParams<Appointment> buildParams, io.reactivex.ObservableSource<DetailsEvent> input, io.reactivex.functions.Consumer<DetailsAction> output, AppointmentDetailsStore feature, AuthorizationFeature authFeature, MapsNavigator mapsNavigator, CalendarEventCreator calendarEventCreator) {
        // The store goes to the superclass and is also kept in feature, which handleBackPress, the
        // binders and the event handlers read directly.
        super(buildParams, feature);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authFeature, "authFeature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapsNavigator, "mapsNavigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarEventCreator, "calendarEventCreator");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.authFeature = authFeature;
        this.mapsNavigator = mapsNavigator;
        this.calendarEventCreator = calendarEventCreator;
        // The three PublishRelays are created fresh for each interactor and deliver only to
        // observers subscribed when accept is called.
        this.rescheduleEvents = com.jakewharton.rxrelay2.PublishRelay.create();
        this.selectionRouter = new ActionConsumer(this, 1);
        // EventConsumer case 0 handles promo code results for this interactor. CodeAppliedAppt
        // updates the store, and NoCode pops the router.
        this.detailsEventConsumer = new EventConsumer(this, 0);
        this.notificationBridge = new ActionDispatcher(this, 2);
        this.rescheduleRelay = new FeatureOutputHandler(this, 1);
        this.promoCodeRelay = new FeatureEventRouter(this, 1);
        this.chooseTimeEvents = com.jakewharton.rxrelay2.PublishRelay.create();
        this.detailsEvents = com.jakewharton.rxrelay2.PublishRelay.create();
        // Case 0 of DefaultEventConsumer takes view actions and does nothing with them.
        this.dismissEvents = new DefaultEventConsumer(0);
    }

    @Override
    public final boolean handleBackPress() {
        // Cancel is checked first, so if both overlays are shown, one press closes only cancel and
        // a second press handles reschedule.
        boolean cancelIsShown = ((AppointmentDetailsStore.State) this.feature.getState()).getCancelIsShown();
        boolean handled = false;
        if (cancelIsShown) {
            this.feature.accept(new AppointmentDetailsStore.Wish.CancelIsShown(false));
        } else {
            if (!((AppointmentDetailsStore.State) this.feature.getState()).getRescheduleIsShown()) {
                // Neither overlay is shown, so false reports the press as unhandled.
                return handled;
            }
            // Reschedule is closed by reporting a Success outcome through rescheduleRelay, not by
            // a store wish.
            this.rescheduleRelay.accept(RescheduleFlow.Outcome.Success.INSTANCE);
        }
        return true;
    }

    @Override
    public final void onViewCreated(androidx.lifecycle.Lifecycle owner, AppointmentViewModel view) {
        // Bindings exist only between start and stop and are made again on each start.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(owner, new StartStopBinder(this, (AppointmentViewModel) view));
    }

    @Override
    public final void onAttach(androidx.lifecycle.Lifecycle owner) {
        // These connections last from create to destroy, independent of the view's start and stop.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(owner, new CreateDestroyBinder(this));
    }

    public final AppointmentDetailsRouter getRouter() {
        // Reading the router before it is assigned throws UninitializedPropertyAccessException.
        AppointmentDetailsRouter router = this.router;
        if (router != null) {
            return router;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
