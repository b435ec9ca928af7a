package valrinix.ui;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.ValriNixRouter;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics.ValriNixAnalytics;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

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

/**
 * Builds the appointment lookup node inside its own DI sub-scope opened from the parent dependency
 * scope.
 */
public final class ValriNixBuilder extends Builder<ValriNix.ValriNixDependencies, ValriNixNode> {
    public final ValriNix.ValriNixDependencies dependency;

    public ValriNixBuilder(ValriNix.ValriNixDependencies valriNixDependencies) {
        super(new ValriNix() {});
        Intrinsics.checkNotNullParameter(valriNixDependencies, "dependency");
        this.dependency = valriNixDependencies;
    }

    @Override
    public final Node build(BuildParams buildParams) {
        // Both constructor arguments are left at their defaults. The config only supplies
        // the router factory and the view factory.
        ValriNix.ValriNixConfig valriNixConfig = new ValriNix.ValriNixConfig();
        Scope scope = this.dependency.getScope().openSubScope(ValriNix.class);
        // The flow-name module must be installed before any getInstance call, so the feature and
        // analytics resolve the "auth_flow" name.
        scope.installModules(BindingExtensionKt.module(FlowNameBindingModule.INSTANCE));
        ValriNixFeature valriNixFeature = scope.getInstance(ValriNixFeature.class);
        ScreenHolder screenHolder = scope.getInstance(ScreenHolder.class);
        flow.EmptyFlow input = this.dependency.emptyFlow();
        BookingActionConsumer bookingActionConsumer = this.dependency.bookingActionConsumer();
        Intrinsics.checkNotNullExpressionValue(valriNixFeature, "feature");
        Intrinsics.checkNotNullExpressionValue(screenHolder, "keyboardUpdates");
        Object instance = scope.getInstance(ValriNixAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Appoin…kupAnalytics::class.java)");
        // The input flow is passed as an Observable, so the dependency's input must be one.
        ValriNixInteractor valriNixInteractor = new ValriNixInteractor(buildParams, (ObservableSource) input, bookingActionConsumer, valriNixFeature, screenHolder, (ValriNixAnalytics) instance);
        TransitionHandler<ValriNixRouter.Configuration> routerFactory = valriNixConfig.getRouterFactory();
        ValriNixRouter valriNixRouter = new ValriNixRouter(buildParams, routerFactory);
        // Calling viewFactory with null yields the ViewGroup-to-view function the node uses to
        // create its view.
        Function1 nodeViewFactory = (Function1) valriNixConfig.getViewFactory().invoke(null);
        ValriNixNode valriNixNode = new ValriNixNode(buildParams, nodeViewFactory, valriNixRouter, valriNixInteractor);
        // Ties the sub-scope to the node, so the instances resolved here are released when the
        // node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, valriNixNode);
        return valriNixNode;
    }
}
