package app.reschedule;

import android.view.ViewGroup;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;

import vy.Function1;
import wy.Intrinsics;

/**
 * Node for one reschedule screen. RescheduleFlowBuilder closes the flow's sub-scope when this node
 * is destroyed.
 */
public final class RescheduleNode extends u9.f_2<RescheduleView> {
  public RescheduleNode(v9.b_2 buildParams, Function1<? super ViewGroup, ? extends RescheduleView> viewFactory, RescheduleRouter rescheduleRouter, RescheduleInteractor rescheduleInteractor) {
    super(buildParams, viewFactory, rescheduleRouter, rescheduleInteractor, null, 16, null);
    Intrinsics.f(buildParams, "buildParams");
    Intrinsics.f(rescheduleRouter, "router");
    Intrinsics.f(rescheduleInteractor, "interactor");
  }
}
