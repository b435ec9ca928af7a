/*
 * RIBs node for the reschedule flow. It hands the build params, the view factory, the router and
 * the interactor to the base Node. The parameter checks run only after the base constructor has
 * already received them.
 */
package app.reschedule;

import android.view.ViewGroup;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RescheduleNode extends com.badoo.ribs.core.Node<RescheduleView> {
  public RescheduleNode(com.badoo.ribs.core.modality.BuildParams buildParams, Function1<? super ViewGroup, ? extends RescheduleView> viewFactory, RescheduleRouter rescheduleRouter, RescheduleInteractor rescheduleInteractor) {
    super(buildParams, viewFactory, rescheduleRouter, rescheduleInteractor, null, 16, null);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(rescheduleRouter, "router");
    Intrinsics.checkNotNullParameter(rescheduleInteractor, "interactor");
  }
}
