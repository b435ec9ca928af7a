/*
 * Route factory for the embedded time picker child. When invoked with a non-null build context, it
 * asks the router's choose-time builder for a node in Embedded mode. It ignores any configuration.
 */
package app.reschedule;

import app.booking.calendar.ChooseTime;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmbeddedRouteBuilder extends Lambda implements Function1 {
  public final RescheduleRouter router;

  public EmbeddedRouteBuilder(RescheduleRouter rescheduleRouter) {
    super(1);
    this.router = rescheduleRouter;
  }

  @Override
  public final Object invoke(Object obj) {
    com.badoo.ribs.core.modality.BuildContext it = (com.badoo.ribs.core.modality.BuildContext) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return this.router.chooseTimeBuilder.build(it, ChooseTime.Mode.Embedded);
  }
}
