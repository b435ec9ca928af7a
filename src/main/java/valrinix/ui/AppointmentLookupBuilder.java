/*
 * Builds the appointment lookup screen's node. build opens a child scope under the dependencies'
 * scope, takes the feature, screen holder and analytics from it, and adds the dependencies' input
 * and booking action consumer to make the interactor. A default AppointmentLookupConfig supplies
 * the router's transition handler and the node's view function. The child scope is closed when the
 * node is destroyed, so each build's scope lives as long as its node.
 */
package valrinix.ui;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.AppointmentLookupRouter;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics.AppointmentLookupAnalytics;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;

import app.booking2.BookingActionConsumer;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import app.errors3.ScreenHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;
import io.reactivex.ObservableSource;
import com.badoo.ribs.routing.transition.handler.TransitionHandler;
import kotlinx.coroutines.flow.Flow;
import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AppointmentLookupBuilder extends Builder<AppointmentLookup.AppointmentLookupDependencies, AppointmentLookupNode> {
    /**
     * Kept for build, which reads the parent scope, the input and the booking action consumer from
     * it on each call.
     */
    public final AppointmentLookup.AppointmentLookupDependencies dependency;

    public AppointmentLookupBuilder(AppointmentLookup.AppointmentLookupDependencies appointmentLookupDependencies) {
        super(new AppointmentLookup() {});
        // A null dependencies object fails here, at construction, rather than later inside build.
        Intrinsics.checkNotNullParameter(appointmentLookupDependencies, "dependency");
        this.dependency = appointmentLookupDependencies;
    }

    @Override
    public final Node build(BuildParams buildParams) {
        // Both constructor arguments are left at their defaults. The config only supplies
        // the router factory and the view factory.
        AppointmentLookup.AppointmentLookupConfig appointmentLookupConfig = new AppointmentLookup.AppointmentLookupConfig();
        Scope scope = this.dependency.getScope().openSubScope(AppointmentLookup.class);
        // Installed before the first getInstance call, so any instance created from this scope can
        // resolve these bindings.
        scope.installModules(BindingExtensionKt.module(FlowNameBindingModule.INSTANCE));
        AppointmentLookupFeature appointmentLookupFeature = scope.getInstance(AppointmentLookupFeature.class);
        ScreenHolder screenHolder = scope.getInstance(ScreenHolder.class);
        flow.EmptyFlow input = this.dependency.emptyFlow();
        BookingActionConsumer bookingActionConsumer = this.dependency.bookingActionConsumer();
        // The feature and screen holder must be non-null; a scope that yields null for either
        // fails the build here.
        Intrinsics.checkNotNullExpressionValue(appointmentLookupFeature, "feature");
        Intrinsics.checkNotNullExpressionValue(screenHolder, "keyboardUpdates");
        Object instance = scope.getInstance(AppointmentLookupAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Appoin…kupAnalytics::class.java)");
        AppointmentLookupInteractor appointmentLookupInteractor = new AppointmentLookupInteractor(buildParams, (ObservableSource) input, bookingActionConsumer, appointmentLookupFeature, screenHolder, (AppointmentLookupAnalytics) instance);
        TransitionHandler<AppointmentLookupRouter.Configuration> routerFactory = appointmentLookupConfig.getRouterFactory();
        AppointmentLookupRouter appointmentLookupRouter = new AppointmentLookupRouter(buildParams, routerFactory);
        // Called with null, the config's view factory returns the function that builds the view
        // from its parent ViewGroup.
        Function1 nodeViewFactory = (Function1) appointmentLookupConfig.getViewFactory().invoke(null);
        AppointmentLookupNode appointmentLookupNode = new AppointmentLookupNode(buildParams, nodeViewFactory, appointmentLookupRouter, appointmentLookupInteractor);
        // Ties the child scope to the node's lifecycle: when the node is destroyed, the scope and
        // its instances are closed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, appointmentLookupNode);
        return appointmentLookupNode;
    }
}
