/*
 * Builder callback that builds a child from the router's rescheduleBuilder using only the given
 * build context.
 */
package app.appointment.details;

import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

public final class ConfirmationBuilderFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsRouter router;

    @Override
    public final Object invoke(Object value) {
        com.badoo.ribs.core.modality.BuildContext it = (com.badoo.ribs.core.modality.BuildContext) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // rescheduleBuilder is read from the router on each call, not captured when this function
        // is created.
        return this.router.rescheduleBuilder.build(it);
    }

    public ConfirmationBuilderFunction(AppointmentDetailsRouter router) {
        super(1);
        this.router = router;
    }
}
