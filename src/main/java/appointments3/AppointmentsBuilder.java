/*
 * Builds the appointments node by opening a child scope under the dependency's scope and taking a
 * ToggleState, an AppointmentsFeature and a FlagHolder from it. These are combined with the
 * dependency's input stream and output consumer into an interactor. A view factory built around
 * the ToggleState creates the view. The node gets no router, and the scope closes together with
 * it.
 */
package appointments3;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import app.booking2.FlagHolder;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;

import app.deeplink.ToggleState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsBuilder extends Builder<ReservationContract.ReservationDependencies, AppointmentsRib> {
    public final ReservationContract.ReservationDependencies dependency;

    public AppointmentsBuilder(ReservationContract.ReservationDependencies dependencies) {
        // The anonymous ReservationContract goes to the Builder base class, while the dependencies
        // are kept in a field.
        super(new ReservationContract() {});
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }

    @Override
    public Node build(BuildParams buildParams) {
        // The scope is closed together with the built node
        Scope scope = this.dependency.getScope().openSubScope(ReservationContract.class);
        // Looked up first because the view factory holder is built from it before the feature is
        // fetched.
        ToggleState shopNameHelper = scope.getInstance(ToggleState.class);
        Intrinsics.checkNotNullExpressionValue(shopNameHelper, "shopNameHelper");
        ReservationContract.ViewFactoryHolder holder = new ReservationContract.ViewFactoryHolder(new RecentAppointmentsView.ViewFactory(shopNameHelper));
        AppointmentsFeature feature = scope.getInstance(AppointmentsFeature.class);
        FlagHolder notifier = scope.getInstance(FlagHolder.class);
        // These checks run only after both lookups, and a null result throws with the given
        // variable name.
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        Intrinsics.checkNotNullExpressionValue(notifier, "rootOverlayDisplayNotifier");
        // The dependency's getInteractor() value fills the output parameter, so it must be a
        // Consumer of ReservationState.
        AppointmentsInteractor interactor = new AppointmentsInteractor(buildParams, this.dependency.getInput(), this.dependency.getInteractor(), feature, notifier);
        // Invoking the holder's factory with null yields the Function1 that the node calls with
        // its parent ViewGroup.
        Function1 viewFactory = (Function1)holder.viewFactory.invoke(null);
        AppointmentsRib rib = new AppointmentsRib(buildParams, viewFactory, interactor);
        LifecycleUtilExtensionKt.closeOnDestroy(scope, rib);
        return rib;
    }
}
