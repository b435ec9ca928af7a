/*
 * Assembles the sign-in-by-email node. It opens a child DI scope off the dependency's scope and
 * installs the build-params bindings. It resolves the feature and analytics from that scope. It
 * wires them, with the customer-session relay and navigator, into an interactor, a router and a
 * view factory. The module must be installed before the instances are looked up, so that they can
 * receive those bindings.
 */
package app.signin.flow;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter;
import com.privovik.squire.ribs.auth_flow.sign_in_email.analytics.SignInEmailAnalytics;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.transition.ConfigRelay;

import app.customer2.FlowEventConsumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;

import com.jakewharton.rxrelay2.PublishRelay;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;

public final class AuthEmailBuilder extends Builder {
    public final SignInFlowContract.SignInFlowDependencies dependency;

    public AuthEmailBuilder(SignInFlowContract.SignInFlowDependencies dependencies) {
        super(new SignInFlowContract() {});
        this.dependency = dependencies;
    }

    @Override
    public final Node build(BuildParams buildParams) {
        // A new subscope is opened on each build, so each node gets its own bindings and
        // instances.
        Scope scope = this.dependency.getScope().openSubScope(SignInFlowContract.class);
        // Binds this build's payload and flow name into the subscope before any getInstance call
        // below.
        scope.installModules(BindingExtensionKt.module(new AuthEmailModuleInstaller(buildParams)));
        SignInFlowContract.SignInDependencies deps = new SignInFlowContract.SignInDependencies();
        AuthEmailFeature feature = scope.getInstance(AuthEmailFeature.class);
        PublishRelay store = this.dependency.getCustomerSession();
        FlowEventConsumer navigator = this.dependency.getNavigator();
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        Object obj = scope.getInstance(SignInEmailAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(obj, "scope.getInstance(SignIn…ailAnalytics::class.java)");
        // The session relay becomes the interactor's input stream, and the navigator, cast to an
        // Rx Consumer, becomes its output for sign-in events.
        AuthEmailInteractor interactor = new AuthEmailInteractor(buildParams, store, (io.reactivex.functions.Consumer) navigator, feature, (SignInEmailAnalytics) obj);
        ConfigRelay<AuthEmailRouter.Configuration> configuration = deps.configuration;
        AuthEmailRouter router = new AuthEmailRouter(buildParams, configuration);
        // The factory is obtained by invoking deps.viewFactory with a null argument, and the
        // resulting function builds the view from its parent ViewGroup.
        Function1 viewFactory = (Function1) deps.viewFactory.invoke(null);
        return new AuthEmailNode(buildParams, viewFactory, router, interactor);
    }
}
