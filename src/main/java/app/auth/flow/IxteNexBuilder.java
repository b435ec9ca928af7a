package app.auth.flow;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import com.badoo.ribs.core.Node;

import com.privovik.squire.ribs.auth_flow.auth_home.IxteNexRouter;
import com.privovik.squire.ribs.auth_flow.auth_home.analytics.IxteNexAnalytics;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import remoteconfig.ConfigProvider;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

/**
 * Builds the auth home node inside its own child scope of the dependency's scope.
 */
public final class IxteNexBuilder extends Builder<IxteNexContract.IxteNexDependencies, IxteNexRouterNode> {
    public final IxteNexContract.IxteNexDependencies dependency;

    public IxteNexBuilder(IxteNexContract.IxteNexDependencies dependencies) {
        super((IxteNexContract) new IxteNexContract() {
        });
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }

    /**
     * Each call opens a sub-scope and wires a new feature, interactor and router.
     */
    @Override
    public final IxteNexRouterNode build(BuildParams buildParams) {
        IxteNexContract.IxteNexConfig ixteNexConfig = new IxteNexContract.IxteNexConfig();
        // The sub-scope is keyed by IxteNexContract.class, so lookups below resolve against it
        // rather than the parent scope.
        Scope openSubScope = this.dependency.getScope().openSubScope(IxteNexContract.class);
        // Must come before any getInstance call so instances resolved here can see the named flow
        // string binding.
        openSubScope.installModules(BindingExtensionKt.module(AuthFlowModule.instance));
        Object instance = openSubScope.getInstance(ConfigProvider.class);
        // Fails fast with the Kotlin null-check exception if the scope returns null, instead of
        // failing later inside the feature.
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ConfigProvider::class.java)");
        IxteNexFeature ixteNexFeature = new IxteNexFeature((ConfigProvider) instance);
        Object analytics = openSubScope.getInstance(IxteNexAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(analytics, "scope.getInstance(IxteNexAnalytics::class.java)");
        IxteNexInteractor child = new IxteNexInteractor(buildParams, this.dependency.getViewEvents(), (io.reactivex.functions.Consumer) this.dependency.getRouter(), ixteNexFeature, (IxteNexAnalytics) analytics);
        // The view factory from the config is invoked here to obtain the function that creates the
        // view.
        IxteNexRouterNode node = new IxteNexRouterNode(buildParams, (Function1) ixteNexConfig.viewFactory.invoke(null), new IxteNexRouter(buildParams, ixteNexConfig.routerConfig), child);
        // Ties the sub-scope's lifetime to the node. Without this, the scope opened above would
        // stay open after the node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, node);
        return node;
    }
}
