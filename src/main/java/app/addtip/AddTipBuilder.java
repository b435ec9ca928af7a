/*
 * Builds the add-tip node. build opens a child DI scope under the dependency's scope and uses the
 * TipLayoutMode payload to pick an action mapper. It then creates the interactor from the scope's
 * AddTipFeature and the dependency's two streams, and creates the router and the node from the
 * same build parameters. closeOnDestroy ties the scope to the node, so instances taken from that
 * scope last as long as the node does.
 */
package app.addtip;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.AddTipRouter;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import kotlin.NoWhenBranchMatchedException;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AddTipBuilder extends com.badoo.ribs.builder.Builder {
    /**
     * Supplies the parent scope and the two streams given to the interactor; the constructor
     * checks it is non-null.
     */
    public final AddTipDependency dependency;

    public AddTipBuilder(final AddTipDependency dependency) {
        super(new com.badoo.ribs.core.Rib() {});
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(final com.badoo.ribs.core.modality.BuildParams buildParams) {
        // The sub-scope is named by this builder instance, so each builder opens its own child
        // scope.
        Scope scope = this.dependency.getScope().openSubScope(this);
        // buildParams.payload must be a TipLayoutMode. Any other type throws ClassCastException.
        int ordinal = ((TipLayoutMode) buildParams.payload).ordinal();
        AddTipContract.ActionMapper actionMapper;
        // Ordinal 0 (Normal) uses TipSelectionView's mapper and ordinal 1 (Embedded) uses
        // AddTipViewImpl's mapper. Any constant added to the enum later reaches
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                actionMapper = new AddTipViewImpl.VoidMapper();
            }
        } else {
            actionMapper = new TipSelectionView.VoidMapper();
        }
        // The router takes its configuration field and the node takes its viewFactory field, both
        // read from this one object.
        AddTipRouterConfig configuration = new AddTipRouterConfig(actionMapper, null);
        AddTipFeature feature = scope.getInstance(AddTipFeature.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(feature, "feature");
        AddTipInteractor addTipInteractor = new AddTipInteractor(
                buildParams,
                this.dependency.getCurrencyProvider(),
                this.dependency.getCustomerRepository(),
                feature
        );
        AddTipRouter router = new AddTipRouter(
                buildParams,
                configuration.configuration);
        AddTipNode node = new AddTipNode(
                buildParams,
                (kotlin.jvm.functions.Function1) configuration.viewFactory.invoke(null),
                router,
                addTipInteractor);
        // This registration comes after the node exists because the scope's closing is bound to
        // that node's destruction.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
