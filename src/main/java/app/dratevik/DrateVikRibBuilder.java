/*
 * Builds the notification settings node. It opens a child scope of the dependency's scope keyed by
 * DrateVikContract and takes the feature from it. It then creates the interactor from the
 * dependency's UI events and presenter, and returns a router whose destruction closes that child
 * scope.
 */
package app.dratevik;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrateVikRibBuilder extends Builder<DrateVikContract.DrateVikDeps, DrateVikRouter> {
    public final DrateVikContract.DrateVikDeps dependency;


    public DrateVikRibBuilder(DrateVikContract.DrateVikDeps drateVikDeps) {
        super(new DrateVikContract() {
        });
        Intrinsics.checkNotNullParameter(drateVikDeps, "dependency");
        this.dependency = drateVikDeps;
    }

    @Override
    public final Node build(BuildParams buildParams) {
        DrateVikContract.DrateVikScreenFactory params = new DrateVikContract.DrateVikScreenFactory();
        Scope openSubScope = this.dependency.getScope().openSubScope(DrateVikContract.class);
        DrateVikFeature drateVikFeature = openSubScope.getInstance(DrateVikFeature.class);
        DrateVikContract.DrateVikDeps drateVikDeps = this.dependency;
        Intrinsics.checkNotNullExpressionValue(drateVikFeature, "feature");
        // The presenter is cast to an Rx Consumer here. A presenter of any other type fails with
        // ClassCastException when the node is built.
        DrateVikInteractor drateVikInteractor = new DrateVikInteractor(buildParams, drateVikDeps.getUiEvents(), (io.reactivex.functions.Consumer) drateVikDeps.getPresenter(), drateVikFeature);
        // The view factory is obtained by invoking the screen factory's function with null.
        DrateVikRouter drateVikRouter = new DrateVikRouter(buildParams, (Function1) params.getViewFactory().invoke(null), drateVikInteractor);
        // Closes the child scope when the router is destroyed, so the scope does not outlive the
        // node that uses it.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, drateVikRouter);
        return drateVikRouter;
    }
}
