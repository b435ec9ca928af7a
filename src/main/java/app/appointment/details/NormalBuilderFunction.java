/*
 * Builder callback that builds the add-tip child from the router's addTipBuilder in
 * TipLayoutMode.Normal.
 */
package app.appointment.details;

import app.addtip.TipLayoutMode;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

public final class NormalBuilderFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsRouter router;

    @Override
    public final Object invoke(Object value) {
        com.badoo.ribs.core.modality.BuildContext it = (com.badoo.ribs.core.modality.BuildContext) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The layout mode is fixed here, so only the build context varies between calls.
        return this.router.addTipBuilder.build(it, TipLayoutMode.Normal);
    }

    public NormalBuilderFunction(AppointmentDetailsRouter router) {
        super(1);
        this.router = router;
    }
}
