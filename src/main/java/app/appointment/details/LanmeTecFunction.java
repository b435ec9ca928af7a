/*
 * Builder callback that builds a child from the router's lanmeTecBuilder. It passes the
 * appointment id taken from the configuration it was created with.
 */
package app.appointment.details;

import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder;

public final class LanmeTecFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsRouter router;
    public final AppointmentDetailsRouter.Configuration configuration;

    @Override
    public final Object invoke(Object value) {
        com.badoo.ribs.core.modality.BuildContext it = (com.badoo.ribs.core.modality.BuildContext) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The configuration must be a RecurringPeriodSettings overlay. Any other configuration
        // throws ClassCastException when the child is built, not when this function is created.
        return this.router.lanmeTecBuilder.build(it, new LanmeTecBuilder.Params(((AppointmentDetailsRouter.Configuration.Overlay.RecurringPeriodSettings) this.configuration).getAppointmentId()));
    }

    public LanmeTecFunction(AppointmentDetailsRouter router, AppointmentDetailsRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}
