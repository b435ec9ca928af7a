/*
 * Assembles the auth home node from its dependencies. Each build opens a child Toothpick scope,
 * installs the flow-name binding, and pulls ConfigProvider and AuthHomeAnalytics from that scope.
 * It then builds the feature, the interactor that connects view events and the parent router to
 * that feature, and the router node from the config's view factory and router config. The scope is
 * tied to the node so that it closes when the node is destroyed.
 */
package app.auth.flow;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import com.badoo.ribs.core.Node;

import com.privovik.squire.ribs.auth_flow.auth_home.AuthHomeRouter;
import com.privovik.squire.ribs.auth_flow.auth_home.analytics.AuthHomeAnalytics;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import remoteconfig.ConfigProvider;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AuthHomeBuilder extends Builder<AuthHomeContract.AuthHomeDependencies, AuthHomeRouterNode> {
    public final AuthHomeContract.AuthHomeDependencies dependency;

    public AuthHomeBuilder(AuthHomeContract.AuthHomeDependencies dependencies) {
        super(new AuthHomeContract() {
        });
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }

    @Override
    public final AuthHomeRouterNode build(BuildParams buildParams) {
        AuthHomeContract.AuthHomeConfig authHomeConfig = new AuthHomeContract.AuthHomeConfig();
        // Opens a child scope under the caller's scope, keyed by AuthHomeContract.class, so
        // bindings installed here stay out of the parent.
        Scope openSubScope = this.dependency.getScope().openSubScope(AuthHomeContract.class);
        // Installed before any getInstance call, so every lookup in this scope below can see the
        // FlowName binding.
        openSubScope.installModules(BindingExtensionKt.module(AuthFlowModule.instance));
        // Throws if the scope hands back null for ConfigProvider, so the feature is never built
        // without one.
        Object instance = openSubScope.getInstance(ConfigProvider.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ConfigProvider::class.java)");
        AuthHomeFeature authHomeFeature = new AuthHomeFeature((ConfigProvider) instance);
        Object analytics = openSubScope.getInstance(AuthHomeAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(analytics, "scope.getInstance(AuthHomeAnalytics::class.java)");
        // The parent's router is cast to an RxJava Consumer, so it must accept what the interactor
        // sends it or the cast fails here at build time.
        AuthHomeInteractor child = new AuthHomeInteractor(buildParams, this.dependency.getViewEvents(), (io.reactivex.functions.Consumer) this.dependency.getRouter(), authHomeFeature, (AuthHomeAnalytics) analytics);
        // viewFactory is invoked with null and its result cast to Function1; the router gets the
        // same buildParams and the config's routerConfig.
        AuthHomeRouterNode node = new AuthHomeRouterNode(buildParams, (Function1) authHomeConfig.viewFactory.invoke(null), new AuthHomeRouter(buildParams, authHomeConfig.routerConfig), child);
        // Closes the child scope when the node is destroyed, so its instances do not outlive the
        // node.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, node);
        return node;
    }
}
