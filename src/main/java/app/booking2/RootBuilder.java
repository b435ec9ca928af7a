/*
 * Assembles the root node. It opens a child Toothpick scope, pulls shared services from it and
 * builds the RootInteractor. It then installs bindings that point the booking and appointment list
 * listeners back at that interactor. Next it creates one child builder per screen and a RootRouter
 * over them. The router is stored into the interactor before the node is returned, so any
 * interactor call that needs getRouter only works after build has run.
 */
package app.booking2;

import app.appointment.details.AppointmentDetailsBuilder2;

import app.appointments.list.AppointmentsListBuilder;

import app.auth.bridge.AuthStateSubject;

import app.auth.bridge.ViewSubject;

import app.auth.bridge.TextSubject;

import com.badoo.ribs.builder.Builder;

import com.badoo.ribs.core.modality.BuildParams;

import com.badoo.ribs.core.Node;

import app.booking.MainFlowBuilder;

import app.cards.home.CardsBuilder;

import app.errors3.ErrorView;

import app.navigation2.AppRouter;

import app.profile.ProfileFlowBuilder;

import signinflow.SignInFlowBuilder;

import app.signup2.SignupBuilder;

import app.splash2.SplashEventFlow;

import app.splash2.SplashStateFlow;

import app.transition.ConfigRelay;

import com.badoo.ribs.routing.transition.effect.Gravity;

import app.transition.SlideTransition;

import app.webview.WebViewerBuilder;

import valrinix.ui.AppointmentLookupBuilder;

import com.privovik.squire.data.auth.AuthorizationFeature;

import com.privovik.squire.data.repositories.AppointmentRepository;

import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper;

import com.privovik.squire.ribs.root.RootRouter;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.tools.MapViewInitializer;

import com.privovik.squire.utils.mvu.FlowNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.ConfigProvider;

import toothpick.Scope;

import toothpick.ktp.binding.BindingExtensionKt;

import ui.mapflow.MapLocationFeature;

public final class RootBuilder extends Builder<RootRouterContract.ParentComponent, RootNode> {
    public final RootRouterContract.ParentComponent dependency;

    public RootBuilder(final RootRouterContract.ParentComponent dependency) {
        super(new RootRouterContract() {});
        this.dependency = dependency;
    }

    @Override
    public final Node build(final BuildParams buildParams) {
        // The canonical name of RootRouterContract names the sub scope. checkNotNull fails fast
        // because getCanonicalName returns null for anonymous and local classes.
        final String canonicalName = RootRouterContract.class.getCanonicalName();
        Intrinsics.checkNotNull(canonicalName);
        final Scope scope = this.dependency.getScope().openSubScope(canonicalName);
        // AppRouter is fetched with the FlowNavigation canonical name as its qualifier, so only a
        // binding registered under that exact name matches.
        final AppRouter instance = scope.getInstance(AppRouter.class, FlowNavigation.class.getCanonicalName());
        final FlagHolder flagHolder = scope.getInstance(FlagHolder.class);
        // The root transition slides from the top over 300 ms with the default interpolator.
        // OverlayPredicate limits the animation to overlay configurations and reports overlay
        // enter or exit to flagHolder.
        final RootRouterContract.RootDependencies rootDependencies = new RootRouterContract.RootDependencies(new RootViewImpl.ViewFactory(), new SlideTransition<RootRouter.Configuration>(Gravity.TOP, anim.AnimationContainer.Default.INSTANCE, 300L, app.transition.Interpolators.DEFAULT, (kotlin.jvm.functions.Function1) new OverlayPredicate(flagHolder)));
        final Object instance2 = scope.getInstance(MapViewInitializer.class);
        final MapViewInitializer mapViewInitializer = (MapViewInitializer)instance2;
        final Object instance3 = scope.getInstance(ConfigProvider.class);
        // A new MapLocationFeature is built here instead of being taken from the scope; it becomes
        // the interactor's feature and its base-class argument.
        final MapLocationFeature mapLocationFeature = new MapLocationFeature(mapViewInitializer, (ConfigProvider)instance3);
        final AuthorizationFeature authorizationFeature = scope.getInstance(AuthorizationFeature.class);
        final AppointmentRepository appointmentRepository = scope.getInstance(AppointmentRepository.class);
        final Object instance4 = scope.getInstance(AuthStateSubject.class);
        final AuthStateSubject auth401Notifier = (AuthStateSubject)instance4;
        final Object instance5 = scope.getInstance(TextSubject.class);
        final TextSubject maintenance503Notifier = (TextSubject)instance5;
        final Object instance6 = scope.getInstance(ErrorView.class);
        final ErrorView canShowError = (ErrorView)instance6;
        final Object instance7 = scope.getInstance(LocationBookingHelper.class);
        final Object instance9 = scope.getInstance(AccountDeletionAction.ActionFlow.class);
        final Object instance10 = scope.getInstance(SplashEventFlow.class);
        final Object instance11 = scope.getInstance(SplashStateFlow.class);
        // The parent listener, wrapped as an Observable, becomes the interactor's deeplink input.
        // The child builder from the dependency is passed in the output consumer position.
        final RootInteractor interactor = new RootInteractor(buildParams, io.reactivex.Observable.wrap(this.dependency.getParentListener()), this.dependency.getChildBuilder(), mapLocationFeature, authorizationFeature, appointmentRepository, auth401Notifier, maintenance503Notifier, canShowError, (LocationBookingHelper)instance7, instance, scope, (AccountDeletionAction.ActionFlow)instance9, (SplashEventFlow)instance10, (SplashStateFlow)instance11);
        // This runs only after the interactor exists because the bound providers capture it. Child
        // builders that resolve the listener types from this scope later get listeners tied to
        // this interactor.
        scope.installModules(BindingExtensionKt.module(new BookingModuleBindings(interactor)));
        final ConfigRelay<RootRouter.Configuration> configs = rootDependencies.getConfigs();
        // Each child builder gets a component over the same scope and interactor, so all of them
        // see the bindings installed above. The web viewer component is the one exception and
        // receives only the interactor.
        final MainFlowBuilder mainFlowBuilder = new MainFlowBuilder(new RootComponent(scope, interactor));
        final signinflow.SignInFlowComponent signInFlowBuilder = new signinflow.SignInFlowComponent(new SignInFlowComponent(scope, interactor));
        final AppointmentLookupBuilder appointmentLookupBuilder = new AppointmentLookupBuilder(new UiComponent(scope, interactor));
        final AppointmentDetailsBuilder2 appointmentDetailsBuilder = new AppointmentDetailsBuilder2(new AppointmentDetailsComponent(scope, interactor));
        final AppointmentsListBuilder appointmentsListBuilder = new AppointmentsListBuilder(new AppointmentsListComponent(scope, interactor));
        final CardsBuilder cardsBuilder = new CardsBuilder(new CardsComponent(scope, interactor));
        final ProfileFlowBuilder profileFlowBuilder = new ProfileFlowBuilder(new ProfileComponent(scope, interactor));
        final WebViewerBuilder webViewerBuilder = new WebViewerBuilder(new WebViewerComponent(interactor));
        final SignupBuilder signupBuilder = new SignupBuilder(new SignUpComponent(scope, interactor));
        // Assigning interactor.router here is what makes getRouter usable; before this line
        // getRouter throws.
        final RootRouter rootRouter = interactor.router = new RootRouter(buildParams, configs, mainFlowBuilder, signInFlowBuilder, appointmentLookupBuilder, appointmentDetailsBuilder, appointmentsListBuilder, cardsBuilder, profileFlowBuilder, webViewerBuilder, signupBuilder);
        final Function1 viewFactory = rootDependencies.getViewFactory();
        final Object instance12 = scope.getInstance(ViewSubject.class);
        // The view factory is applied to the ViewSubject from the scope.
        final Function1 view = (Function1)viewFactory.invoke(instance12);
        return new RootNode(buildParams, view, rootRouter, interactor);
    }
}
