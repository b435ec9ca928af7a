/*
 * Builds the appointments list node. Each build opens a Toothpick sub scope, keyed by the contract
 * class, under the parent dependency's scope, and takes the feature from that sub scope. It then
 * wires an interactor from the dependency's store and flow result consumer plus that feature, a
 * router from fresh default args, and a node that joins the view factory, router and interactor.
 * The sub scope is tied to the node so that it closes when the node is destroyed.
 */
package app.appointments.list;

import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListBuilder
        extends com.badoo.ribs.builder.Builder<AppointmentsListContract.Dependencies, AppointmentsListNode> {
    /**
     * Parent dependencies; every build reads the scope, store and flow result consumer from them.
     */
    public final AppointmentsListContract.Dependencies dependency;

    public AppointmentsListBuilder(AppointmentsListContract.Dependencies dependency) {
        // The base builder receives an anonymous contract instance that overrides nothing.
        super(new AppointmentsListContract() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams params) {
        // Fresh args on each build supply the router configuration and the view factory.
        AppointmentsListContract.AppointmentsListArgs args =
                new AppointmentsListContract.AppointmentsListArgs();
        Scope scope = this.dependency.getScope().openSubScope(AppointmentsListContract.class);
        AppointmentsListFeature feature = scope.getInstance(AppointmentsListFeature.class);
        AppointmentsListContract.Dependencies dependencies = this.dependency;
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        AppointmentsListInteractor interactor = new AppointmentsListInteractor(params,
                dependencies.getStore(), dependencies.getFlowResultConsumer(), feature);
        AppointmentsListRouter router = new AppointmentsListRouter(params, args.getConfiguration());
        // The args' view factory is invoked with null, and its result is used as the function that
        // turns a ViewGroup into the list view.
        AppointmentsListNode node = new AppointmentsListNode(params, (kotlin.jvm.functions.Function1) args.getViewFactory().invoke(null), router,
                interactor);
        // Binding the scope to the node's destruction keeps the sub scope, and the feature held in
        // it, from outliving the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
