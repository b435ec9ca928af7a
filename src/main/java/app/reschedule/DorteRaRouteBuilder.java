package app.reschedule;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Route factory for the agreement prompts child. The configuration must be DorteRa
 * content. Any other kind fails the cast when invoked, not when constructed.
 */
public final class DorteRaRouteBuilder extends Lambda implements Function1 {
  public final RescheduleRouter router;
  public final RescheduleRouter.Configuration configuration;

  public DorteRaRouteBuilder(RescheduleRouter rescheduleRouter, RescheduleRouter.Configuration configuration2) {
    super(1);
    this.router = rescheduleRouter;
    this.configuration = configuration2;
  }

  @Override
  public final Object invoke(Object obj) {
    com.badoo.ribs.core.modality.BuildContext it = (com.badoo.ribs.core.modality.BuildContext) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return this.router.dorteRaBuilder.build(it, ((RescheduleRouter.Configuration.Content.DorteRa) this.configuration).getPrompts());
  }
}
