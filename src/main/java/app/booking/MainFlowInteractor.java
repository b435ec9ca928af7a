/*
 * Coordinates the main flow screen. The constructor stores the injected services and creates the
 * relays that child dependencies expose. onAttach binds input, feature and authorization streams
 * for the create-to-destroy span, and onViewCreated binds the AccountScreen for the start-to-stop
 * span. handleAuthorization reads the current authorization state and chooses between
 * install-referrer setup, opening locations and loading a reservation. router is set by
 * MainFlowBuilder after construction, and getRouter throws until then.
 */
package app.booking;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.Lifecycle;

import app.appointment.details.EventConsumer;
import app.auth.effects.ActionDispatcher;
import app.consumers.InputConsumer;
import app.customer2.ActionConsumer;
import app.customer2.CustomerCache;
import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;
import app.customer2.FlowEventConsumer;
import app.customer2.ScreenEventConsumer;
import app.deeplink.ServiceFormatKt;
import app.errors3.ErrorView;

import appointments3.ReservationContract;

import com.privovik.common.external.EmailCreator;
import com.privovik.common.external.WebPageOpener;
import com.privovik.squire.data.GooglePlayReferrerService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import java.util.List;

import locations.LocationsScreen;

public final class MainFlowInteractor extends com.badoo.ribs.core.Interactor<AccountScreen> {
    public static final int DEFAULT_VALUE;
    public final AuthorizationFeature authFeature;
    public final CustomerCache currentCustomerRepository;
    public final EmailCreator emailCreator;
    public final ErrorView errorShower;
    public final MainFlowFeature feature;
    /**
     * The parent's event stream. CreateDestroyBinding feeds it to both the feature and
     * settingsRelay.
     */
    public final io.reactivex.ObservableSource<BookingFlow2.Event2> input;
    /**
     * Exposed to the locations child as its getAnalytics source. navigateToLocations pushes
     * ResetFilters through it.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<LocationsScreen.LocationsAction> navigationRelay;
    public final io.reactivex.functions.Consumer<BookingFlow2.Effect> output;
    /**
     * Receives the screen's output through StartStopBinding.
     */
    public final FeatureEventRouter promoRelay;
    /**
     * A BehaviorRelay replays its latest event to each new subscriber. It is handed to the
     * appointments child through ScopedRouterDependencies.getInput.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<ReservationContract.ReservationEvent> routeRelay;
    public final GooglePlayReferrerService referrerService;
    /**
     * Not final and null after construction. MainFlowBuilder assigns it, and reads should go
     * through getRouter.
     */
    public MainFlowRouter router;
    /**
     * Exposed to the appointments child as its getInteractor.
     */
    public final EventConsumer selectionRelay;
    public final SharedPreferences sharedPreferences;
    public final InputConsumer settingsRelay;
    public final ActionConsumer userRelay;
    public final WebPageOpener webPageOpener;
    /**
     * Exposed to the locations child as its getRouter.
     */
    public final ActionDispatcher carrierRelay;
    /**
     * Receives the feature's news through CreateDestroyBinding.
     */
    public final FeatureOutputHandler sessionRelay;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainFlowInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, io.reactivex.ObservableSource<BookingFlow2.Event2> observable, io.reactivex.functions.Consumer<BookingFlow2.Effect> consumer, MainFlowFeature mainFlowFeature, AuthorizationFeature authorizationFeature, CustomerCache customerCache, ErrorView errorView, GooglePlayReferrerService googlePlayReferrerService, SharedPreferences sharedPreferences, EmailCreator emailCreator, WebPageOpener webPageOpener) {
        super(buildParams, mainFlowFeature);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowFeature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationFeature, "authFeature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerCache, "currentCustomerRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorView, "errorShower");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googlePlayReferrerService, "referrerService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailCreator, "emailCreator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webPageOpener, "webPageOpener");
        this.input = observable;
        this.output = consumer;
        this.feature = mainFlowFeature;
        this.authFeature = authorizationFeature;
        this.currentCustomerRepository = customerCache;
        this.errorShower = errorView;
        this.referrerService = googlePlayReferrerService;
        this.sharedPreferences = sharedPreferences;
        this.emailCreator = emailCreator;
        this.webPageOpener = webPageOpener;
        // Each interactor instance owns fresh relays, so the children of one node never see
        // another node's events.
        this.navigationRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        this.routeRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
        this.userRelay = new ActionConsumer(this, 5);
        this.selectionRelay = new EventConsumer(this, 6);
        this.carrierRelay = new ActionDispatcher(this, 6);
        this.sessionRelay = new FeatureOutputHandler(this, 9);
        this.promoRelay = new FeatureEventRouter(this, 9);
        this.settingsRelay = new InputConsumer(this, 5);
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        // Connections made in CreateDestroyBinding are active between the lifecycle's create and
        // destroy events.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyBinding(this));
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, AccountScreen view) {
        // A new StartStopBinding is built for each view. Its connections are active between start
        // and stop.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopBinding(this, (AccountScreen) view));
    }

    /**
     * Returns the router. If the builder has not assigned it yet, this throws
     * UninitializedPropertyAccessException.
     */
    public final MainFlowRouter getRouter() {
        MainFlowRouter mainFlowRouter = this.router;
        if (mainFlowRouter != null) {
            return mainFlowRouter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    /**
     * Acts on a snapshot of the authorization state. When signed out, the first run (no "launched"
     * key) starts referrer setup and marks the key, and later runs open locations. A KYC state
     * loads its reservation. When signed in, a non-blank code loads the reservation and a blank
     * one opens locations. Any other state does nothing.
     */
    public final void handleAuthorization() {
        AuthorizationFeature.State.FeatureState featureState = ((AuthorizationFeature.State) this.authFeature.getState()).featureState;
        if (featureState instanceof AuthorizationFeature.State.FeatureState.SignedOutState) {
            // Only whether the key exists is checked; the stored value is ignored.
            if (!this.sharedPreferences.contains("launched")) {
                // Consumers are attached before setup because the branches below call
                // the referrer service within this same call.
                this.referrerService.getResultSubject().subscribe(new ScreenEventConsumer(this, 5), new FlowEventConsumer(this, 6));
                // Connects the install referrer client; the outcome is reported to the referrer
                // service, whose result subject the consumers above receive.
                this.referrerService.getReferrerClient().startConnection(this.referrerService);
                // apply persists asynchronously, but the in-memory change makes later contains
                // calls true. Setup therefore runs once per install unless the preferences are
                // cleared.
                this.sharedPreferences.edit().putBoolean("launched", true).apply();
                return;
            }
            navigateToLocations();
            return;
        }
        if (featureState instanceof AuthorizationFeature.State.FeatureState.KycState) {
            // The KYC state loads its reservation code without the blank check that the signed-in
            // branch applies.
            this.feature.accept(new MainFlowFeature.Wish.LoadReservation(((AuthorizationFeature.State.FeatureState.KycState) featureState).reservationCode));
        } else if (featureState instanceof AuthorizationFeature.State.FeatureState.SignedInState) {
            AuthorizationFeature.State.FeatureState.SignedInState signedInState = (AuthorizationFeature.State.FeatureState.SignedInState) featureState;
            // When the reservation id is blank, locations open instead of a reservation
            // load.
            if (kotlin.text.StringsKt.isBlank(signedInState.reservationCode)) {
                navigateToLocations();
            } else {
                this.feature.accept(new MainFlowFeature.Wish.LoadReservation(signedInState.reservationCode));
            }
        }
    }

    /**
     * If the node's current selection, as returned by ServiceFormatKt.selectedPrice, is already a
     * LocationsScreen, it only resets filters. Otherwise it replaces the routing with the
     * Locations configuration. This avoids stacking a second locations screen.
     */
    public final void navigateToLocations() {
        com.badoo.ribs.core.Node node = getRouter().getNode();
        if (node == null) {
            // Throws when the router has no node yet, so this must not run before the node is
            // built.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("node");
            throw null;
        }
        if (ServiceFormatKt.selectedPrice(node) instanceof LocationsScreen) {
            this.navigationRelay.accept(LocationsScreen.LocationsAction.ResetFilters.INSTANCE);
        } else {
            getRouter().replace(MainFlowRouter.Configuration.Content.Locations.INSTANCE);
        }
    }
}
