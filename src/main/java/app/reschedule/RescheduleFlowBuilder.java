/*
 * Builds the reschedule RIBs node and wires its parts around one shared interactor. It opens a
 * sub-scope of the parent scope keyed by RescheduleFlow and takes the feature from it. The
 * interactor is created before the router, because the two child builders get dependency objects
 * that read the interactor's consumers and relays. The router is then stored back on the
 * interactor. The sub-scope is tied to the node and closes when the node is destroyed.
 */
package app.reschedule;

import app.dortera.rib.DorteRaBuilder;
import app.booking.calendar.ChooseTimeBuilder;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RescheduleFlowBuilder extends com.badoo.ribs.builder.Builder<RescheduleFlow.RescheduleDependencies, RescheduleNode> {
  public final RescheduleFlow.RescheduleDependencies dependency;

  public RescheduleFlowBuilder(RescheduleFlow.RescheduleDependencies rescheduleDependencies) {
    super(new RescheduleFlow() {
    });
    this.dependency = rescheduleDependencies;
  }

  @Override
  public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
    Scope openSubScope = this.dependency.getScope().openSubScope(RescheduleFlow.class);
    RescheduleFlow.RescheduleComponents rescheduleComponents = new RescheduleFlow.RescheduleComponents();
    RescheduleFeature rescheduleFeature = (RescheduleFeature) openSubScope.getInstance(RescheduleFeature.class);
    RescheduleFlow.RescheduleDependencies rescheduleDependencies = this.dependency;
    Intrinsics.checkNotNullExpressionValue(rescheduleFeature, "feature");
    // The data store is used as the flow's command input. The navigator is cast to a Consumer of
    // outcomes, so it must accept RescheduleFlow outcomes.
    RescheduleInteractor rescheduleInteractor = new RescheduleInteractor(buildParams, rescheduleDependencies.getDataStore(), (io.reactivex.functions.Consumer) rescheduleDependencies.getNavigator(), rescheduleFeature);
    RescheduleRouter rescheduleRouter = rescheduleInteractor.router = new RescheduleRouter(buildParams, rescheduleComponents.routerConfiguration, new DorteRaBuilder(new ScopedParentComponent(openSubScope, rescheduleInteractor)), new ChooseTimeBuilder(new ScopedOutputComponent(openSubScope, rescheduleInteractor)));
    RescheduleNode rescheduleNode = new RescheduleNode(buildParams, (Function1) rescheduleComponents.viewFactory.invoke(null), rescheduleRouter, rescheduleInteractor);
    // Without this, each build would leave an open sub-scope behind after the node is gone.
    LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, rescheduleNode);
    return rescheduleNode;
  }
}
