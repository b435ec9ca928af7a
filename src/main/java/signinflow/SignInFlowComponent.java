/*
 * Builds the sign-in flow node. It opens a child scope, creates the presenter from the build
 * payload, and creates the interactor from the parent's events and states. It then wires four
 * child screen builders to that interactor through small dependency adapters. The interactor
 * exists before the router and gets the router assigned afterwards, because each adapter needs the
 * interactor. The scope is closed when the node is destroyed.
 */
package signinflow;

import app.raldafen.RaldaFenBuilder2;
import app.signin.flow.AuthEmailBuilder;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.utils.mvu.FlowNavigation;
import app.requiredinfo.RequiredInformationBuilder;
import signin.flow.SignInFlowPresenter;
import app.signin.SignInPhoneBuilder;
import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;
import app.navigation2.AppRouter;
import com.badoo.ribs.builder.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignInFlowComponent extends Builder {
    public final SignInFlowDependencies dependency;

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        SignInFlowBuilder customisation = new SignInFlowBuilder();
        Scope scope = dependency.getScope().openSubScope("SignInFlow");
        // The build payload must be a SignInFlowBuildParams, otherwise this cast throws.
        SignInFlowPresenter feature = new SignInFlowPresenter((SignInFlowBuildParams) buildParams.payload);
        SignInFlowDependencies deps = dependency;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        // The AppRouter is requested using FlowNavigation's canonical class name as the binding
        // name.
        Object instance = scope.getInstance(AppRouter.class, FlowNavigation.class.getCanonicalName());
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Router\u2026class.java.canonicalName)");
        AppRouter navigator = (AppRouter) instance;
        SignInFlowInteractor interactor = new SignInFlowInteractor(buildParams, (io.reactivex.ObservableSource) deps.getEvents(), deps.getStates(), feature, scope, navigator);
        // This must run after the interactor is created, because the listener binding wraps it.
        // Children resolving AccountDisabled.Listener from this scope receive that listener.
        scope.installModules(BindingExtensionKt.module(new AccountDisabledModule(interactor)));
        SignInFlowRouter router = interactor.router = new SignInFlowRouter(buildParams, customisation.getTransition(),
                new RaldaFenBuilder2(new RouterDependencies(scope, interactor)),
                new AuthEmailBuilder(new SignUpFlowDependencies(scope, interactor)),
                new SignInPhoneBuilder(new AuthFlowDependencies(scope, interactor)),
                new RequiredInformationBuilder(new DismissFlowDependencies(scope, interactor)));
        SignInFlowNode node = new SignInFlowNode(buildParams, (Function1) customisation.getViewFactory().invoke(null), router, interactor);
        // Ties the scope's lifetime to the node, so the scope is closed when the node is
        // destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }

    public SignInFlowComponent(SignInFlowDependencies signInFlowDependencies) {
        super(new com.badoo.ribs.core.Rib() { });
        Intrinsics.checkNotNullParameter(signInFlowDependencies, "dependency");
        this.dependency = signInFlowDependencies;
    }
}
