/*
 * Builds a MainFlowNode. It opens a toothpick sub-scope under the dependency's scope and resolves
 * the feature and services from it. From those it creates the interactor, then two child builders
 * that see the same scope and interactor through adapter classes, then the router, and finally the
 * node. The router is assigned to the interactor after both exist. The sub-scope is closed when
 * the node is destroyed.
 */
package app.booking;

import android.content.SharedPreferences;

import app.auth.effects.ActionDispatcher;
import app.customer2.CustomerCache;
import app.errors3.ErrorView;

import appointments3.AppointmentsBuilder;

import com.privovik.common.external.EmailCreator;
import com.privovik.common.external.WebPageOpener;
import com.privovik.squire.data.GooglePlayReferrerService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import locations.LocationsBuilder;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class MainFlowBuilder extends com.badoo.ribs.builder.Builder<BookingFlow2.BookingServices, MainFlowNode> {
    /**
     * Supplies the parent scope, the analytics stream and the flow router that the interactor
     * receives as its output.
     */
    public final BookingFlow2.BookingServices dependency;

    public MainFlowBuilder(BookingFlow2.BookingServices bookingServices) {
        super(new BookingFlow2() {
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingServices, "dependency");
        this.dependency = bookingServices;
    }

    @Override
    public final MainFlowNode build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        // A new sub-scope keyed by BookingFlow2 is opened on every build call. Every getInstance
        // below resolves through it.
        Scope scope = this.dependency.getScope().openSubScope(BookingFlow2.class);
        // A new FlowConfig is created per build. It supplies both the transition handler for the
        // router and the view factory.
        BookingFlow2.FlowConfig customisation = new BookingFlow2.FlowConfig();
        MainFlowFeature feature = scope.getInstance(MainFlowFeature.class);
        BookingFlow2.BookingServices bookingServices = this.dependency;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(feature, "feature");
        io.reactivex.ObservableSource<BookingFlow2.Event2> analytics = bookingServices.getAnalytics();
        ActionDispatcher flowRouter = bookingServices.getFlowRouter();
        Object authInstance = scope.getInstance(AuthorizationFeature.class);
        // Each check throws if the scope returns null for that type, so a missing binding fails
        // here and not later inside the interactor.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(authInstance, "scope.getInstance(Author…ationFeature::class.java)");
        AuthorizationFeature authorizationFeature = (AuthorizationFeature) authInstance;
        Object repositoryInstance = scope.getInstance(CustomerCache.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(repositoryInstance, "scope.getInstance(Curren…erRepository::class.java)");
        CustomerCache customerCache = (CustomerCache) repositoryInstance;
        Object errorInstance = scope.getInstance(ErrorView.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorInstance, "scope.getInstance(CanShowError::class.java)");
        ErrorView errorView = (ErrorView) errorInstance;
        Object referrerInstance = scope.getInstance(GooglePlayReferrerService.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(referrerInstance, "scope.getInstance(Google…errerService::class.java)");
        GooglePlayReferrerService googlePlayReferrerService = (GooglePlayReferrerService) referrerInstance;
        Object preferencesInstance = scope.getInstance(SharedPreferences.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferencesInstance, "scope.getInstance(SharedPreferences::class.java)");
        SharedPreferences sharedPreferences = (SharedPreferences) preferencesInstance;
        Object emailInstance = scope.getInstance(EmailCreator.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailInstance, "scope.getInstance(EmailCreator::class.java)");
        EmailCreator emailCreator = (EmailCreator) emailInstance;
        Object openerInstance = scope.getInstance(WebPageOpener.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openerInstance, "scope.getInstance(WebPageOpener::class.java)");
        // The dispatcher is cast to Consumer because the interactor takes it as its output. The
        // arguments must follow the constructor's parameter order.
        MainFlowInteractor mainFlowInteractor = new MainFlowInteractor(buildParams, analytics, (io.reactivex.functions.Consumer) flowRouter, feature, authorizationFeature, customerCache, errorView, googlePlayReferrerService, sharedPreferences, emailCreator, (WebPageOpener) openerInstance);
        // Both adapters wrap the same interactor, so the appointments and locations children share
        // its relays.
        ScopedRouterDependencies scopedRouterDependencies = new ScopedRouterDependencies(scope, mainFlowInteractor);
        com.badoo.ribs.routing.transition.handler.TransitionHandler<MainFlowRouter.Configuration> configRelay = customisation.getConfigRelay();
        AppointmentsBuilder appointmentsBuilder = new AppointmentsBuilder(scopedRouterDependencies);
        ScopedInteractorDependencies scopedInteractorDependencies = new ScopedInteractorDependencies(scope, mainFlowInteractor);
        LocationsBuilder locationsBuilder = new LocationsBuilder(scopedInteractorDependencies);
        // The router needs both child builders, so they must be created first.
        MainFlowRouter mainFlowRouter = new MainFlowRouter(buildParams, configRelay, appointmentsBuilder, locationsBuilder);
        // The interactor is constructed before the router, so the router is set afterwards. Until
        // this line runs, getRouter throws.
        mainFlowInteractor.router = mainFlowRouter;
        // The factory is obtained by invoking getViewFactory's result with null. The result is
        // cast to a ViewGroup-to-AccountScreen function.
        kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) customisation.getViewFactory().invoke(null);
        MainFlowNode mainFlowNode = new MainFlowNode(buildParams, viewFactory, mainFlowRouter, mainFlowInteractor);
        // Ties the sub-scope's lifetime to the node, so resolved instances are released when the
        // node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, mainFlowNode);
        return mainFlowNode;
    }
}
