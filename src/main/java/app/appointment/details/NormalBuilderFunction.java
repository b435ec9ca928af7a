package app.appointment.details;

import app.addtip.TipLayoutMode;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

public final class NormalBuilderFunction extends wy.l_2 implements vy.l_2 {
    public final AppointmentDetailsRouter router;

    /**
     * Always builds the add-tip child in Normal layout mode, from the router's addTipBuilder.
     */
    @Override
    public final Object invoke(Object value) {
        v9.a_2 it = (v9.a_2) value;
        wy.j_2.f(it, "it");
        return this.router.addTipBuilder.b(it, TipLayoutMode.Normal);
    }

    public NormalBuilderFunction(AppointmentDetailsRouter router) {
        super(1);
        this.router = router;
    }
}
