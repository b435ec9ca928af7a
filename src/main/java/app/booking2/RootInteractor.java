/*
 * Coordinates the app's root screen. It holds shared services, the router assigned by RootBuilder,
 * and a set of relay consumers, each built from this interactor and a small integer. onAttach
 * binds streams for the create-to-destroy span, subscribes to the 401 and 503 notifiers on the
 * main thread and launches a coroutine collector. onViewCreated binds the view and the map feature
 * for the start-to-stop span. The helper methods push overlays through the router or forward
 * booking flow screens on the app router. runWhenAuthorized can park an action in pendingAction
 * while the KYC sign-in overlay is open.
 */
package app.booking2;

import app.appointments.list.AppointmentsListContract;

import app.auth.bridge.AuthStateSubject;

import app.auth.bridge.TextSubject;

import app.auth.effects.ActionDispatcher;

import app.booking.BookingFlow2;

import app.customer2.ActionConsumer;

import app.di.ErrorConsumer;

import app.errors3.ErrorView;

import logging.AppLogger;

import app.navigation2.AppRouter;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.modality.BuildParams;

import app.splash2.SplashEventFlow;

import app.splash2.SplashStateFlow;

import com.privovik.entities.Appointment;

import com.privovik.entities.Customer;

import com.privovik.squire.data.auth.AuthorizationFeature;

import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import com.privovik.squire.data.repositories.AppointmentRepository;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;

import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper;

import com.privovik.squire.ribs.root.RootInteractor$onAttach$2;

import com.privovik.squire.ribs.root.RootRouter;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;

import ui.mapflow.MapLocationFeature;

import fragment.FragmentCreator;

import app.screens.ScreenSpec;

import app.transition.Store;

public final class RootInteractor extends Interactor<RootView> {
    public static final int DEFAULT_INDEX = 0;
    public final Observable<RootRouterContract.Deeplink> input;
    public final Consumer<RootRouterContract.RootBase> output;
    public final MapLocationFeature feature;
    public final AuthorizationFeature authFeature;
    public final AppointmentRepository appointmentRepository;
    public final AuthStateSubject auth401Notifier;
    public final TextSubject maintenance503Notifier;
    public final ErrorView errorShower;
    public final LocationBookingHelper locationBookingHelper;
    public final AppRouter ciceroneRouter;
    /**
     * Assigned by RootBuilder after construction. Read it through getRouter, which throws while
     * the field is still null.
     */
    public RootRouter router;
    public final Scope ribScope;
    public final AccountDeletionAction.ActionFlow accountDeletionInputs;
    public final SplashEventFlow splashInputs;
    public final SplashStateFlow splashOutputs;
    /** Set once the splash has made way for the content; a load that fails after that shows its error over the screen. */
    public boolean splashDismissed;
    /**
     * The action waiting on KYC sign-in. runWhenAuthorized sets it, and PendingActionRunnable
     * clears it after running it.
     */
    public Function0<Unit> pendingAction;
    public final Store<BookingFlow2.Event2> intentRelay;
    /**
     * ShowAppointmentsListAction puts the appointments into this store before it pushes the
     * appointments list overlay.
     */
    public final Store<AppointmentsListContract.AppointmentsListInput> routeRelay;
    public final SplashFragment authStateHandler;
    public final BookingFlowConsumer bookingOutputRelay;
    public final ActionConsumer appointmentListOutput;
    public final BookingActionConsumer signInRelay;
    public final ActionDispatcher errorRelay;
    public final SplashFragment overlayHandler;
    public final NoOpConsumer startStopEvents;
    public final TextItem routerFeedback;
    public final SignOutConsumer overlayRelay;
    public final FlowResultConsumer routerRelay;
    public final SignInResultConsumer bookingRelay;
    public final TextItem startRelay;
    public final SignOutConsumer stopRelay;
    public final FlowResultConsumer detachRelay;

    public RootInteractor(BuildParams buildParams, Observable<RootRouterContract.Deeplink> input, Consumer<RootRouterContract.RootBase> output, MapLocationFeature feature, AuthorizationFeature authFeature, AppointmentRepository appointmentRepository, AuthStateSubject auth401Notifier, TextSubject maintenance503Notifier, ErrorView errorShower, LocationBookingHelper locationBookingHelper, AppRouter ciceroneRouter, Scope ribScope, AccountDeletionAction.ActionFlow accountDeletionInputs, SplashEventFlow splashInputs, SplashStateFlow splashOutputs) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.authFeature = authFeature;
        this.appointmentRepository = appointmentRepository;
        this.auth401Notifier = auth401Notifier;
        this.maintenance503Notifier = maintenance503Notifier;
        this.errorShower = errorShower;
        this.locationBookingHelper = locationBookingHelper;
        this.ciceroneRouter = ciceroneRouter;
        this.ribScope = ribScope;
        this.accountDeletionInputs = accountDeletionInputs;
        this.splashInputs = splashInputs;
        this.splashOutputs = splashOutputs;
        this.intentRelay = new Store<>();
        this.routeRelay = new Store<>();
        // Each handler receives this interactor and an integer. Several classes are used twice
        // with different integers, for example SplashFragment 0 as authStateHandler and
        // SplashFragment 1 as overlayHandler.
        this.authStateHandler = new SplashFragment(this, 0);
        this.bookingOutputRelay = new BookingFlowConsumer(this, 0);
        this.appointmentListOutput = new ActionConsumer(this, 9);
        this.signInRelay = new BookingActionConsumer(this, 0);
        this.errorRelay = new ActionDispatcher(this, 9);
        this.overlayHandler = new SplashFragment(this, 1);
        this.startStopEvents = new NoOpConsumer();
        this.routerFeedback = new TextItem(this, 1);
        this.overlayRelay = new SignOutConsumer(this, 1);
        this.routerRelay = new FlowResultConsumer(this, 1);
        this.bookingRelay = new SignInResultConsumer(this, 0);
        this.startRelay = new TextItem(this, 0);
        this.stopRelay = new SignOutConsumer(this, 0);
        this.detachRelay = new FlowResultConsumer(this, 0);
    }

    @Override
    public final void onAttach(final Lifecycle lifecycle) {
        // createDestroy applies CreateDestroyBindings over the lifecycle's created-to-destroyed
        // span.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBindings(this));
        // Both notifier subscriptions deliver on the main thread. Errors on the 401 stream are
        // logged by ConsumerHandler(1). Both disposables are handed to the observer added to the
        // lifecycle on the next line.
        final Disposable authDisposable = this.auth401Notifier.subject.observeOn(AndroidSchedulers.mainThread()).subscribe(new BookingFlowConsumer(this, 1), new ConsumerHandler(1));
        final Disposable mtDisposable = this.maintenance503Notifier.subject.observeOn(AndroidSchedulers.mainThread()).subscribe(new BookingActionConsumer(this, 1), new ErrorConsumer(1));
        lifecycle.addObserver(new RootInteractor$onAttach$2(authDisposable, mtDisposable));
        // The RootCollector coroutine runs in the lifecycle's coroutine scope, so it is cancelled
        // when that lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RootCollector(this, null));
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, RootView dismissible) {
        // Scoping to start-stop means the view and the map feature are connected only while the
        // view is started.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycle, new StartStopBindings(this, dismissible));
    }

    /** Runs the action at once unless the user is in KYC state; then sign-in opens and the action waits. */
    public final void runWhenAuthorized(Function0<Unit> action) {
        final AuthorizationFeature.State.FeatureState featureState = authFeature.getState().featureState;
        // Signed-in and signed-out states both run the action immediately. A state of any other
        // type does nothing, and the action is dropped.
        if (featureState instanceof AuthorizationFeature.State.FeatureState.SignedInState) {
            action.invoke();
        } else if (featureState instanceof AuthorizationFeature.State.FeatureState.KycState) {
            openKycSignIn(((AuthorizationFeature.State.FeatureState.KycState) featureState).customer, ((AuthorizationFeature.State.FeatureState.KycState) featureState).profileState);
            // The action is stored after the overlay push. A previously pending action is
            // overwritten, not queued.
            this.pendingAction = action;
        } else if (featureState instanceof AuthorizationFeature.State.FeatureState.SignedOutState) {
            action.invoke();
        }
    }

    /**
     * Opens the KYC sign-in overlay with the current KYC state's customer and profile state.
     * Outside the KYC state it only logs a warning.
     */
    public final void onSignInPressed() {
        final AuthorizationFeature.State.FeatureState featureState = authFeature.getState().featureState;
        final AuthorizationFeature.State.FeatureState.KycState kycState;
        if (featureState instanceof AuthorizationFeature.State.FeatureState.KycState) {
            kycState = (AuthorizationFeature.State.FeatureState.KycState) featureState;
        } else {
            kycState = null;
        }
        if (kycState == null) {
            AppLogger.INSTANCE.logWarning("Pressed sign in not in KYC state (without phone number)");
            return;
        }
        openKycSignIn(kycState.customer, kycState.profileState);
    }

    /**
     * Forwards a BookingFlow screen in rebook mode for the appointment's id, built in this
     * interactor's scope. An appointment without a shop is logged and skipped.
     */
    public final void rebook(Appointment appointment) {
        if (appointment.getShop() == null) {
            AppLogger.INSTANCE.logMessage("Trying to book again with appt without a shop");
            return;
        }
        final AppRouter appRouter = this.ciceroneRouter;
        final Scope parentScope = this.ribScope;
        final BookingFlowArgs.Rebook rebook = new BookingFlowArgs.Rebook(appointment.getId());
        appRouter.forward(new ScreenSpec("BookingFlow", new FragmentCreator(parentScope, 1, rebook)), false);
    }

    /**
     * Pushes the same screen as rebook, but with arguments supplied by the caller and without the
     * shop check.
     */
    public final void startBookingFlow(BookingFlowArgs args) {
        final AppRouter appRouter = this.ciceroneRouter;
        final Scope parentScope = this.ribScope;
        appRouter.forward(new ScreenSpec("BookingFlow", new FragmentCreator(parentScope, 1, args)), false);
    }

    /**
     * Pushes the Auth overlay with KYC build params copied from the customer (id, first and last
     * name, phone, email) plus the profile state. This needs the router to be set.
     */
    public final void openKycSignIn(Customer customer, ApptByConfirmationResponse.ProfileState profileState) {
        getRouter().pushOverlay(new RootRouter.Configuration.Overlay.Auth(new SignInFlowBuildParams.KycBuildParams(customer.getId(), customer.getFirstName(), customer.getLastName(), customer.getPhone(), customer.getEmail(), profileState)));
    }

    /**
     * Called before RootBuilder assigns the router, this throws
     * UninitializedPropertyAccessException naming router. The throw null after that call is never
     * reached.
     */
    public final RootRouter getRouter() {
        final RootRouter router = this.router;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        return router;
    }
}
