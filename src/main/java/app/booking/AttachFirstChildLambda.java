package app.booking;

import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;

/**
 * Passes each value to the router's appointmentsBuilder and returns what its c gives back.
 */
public final class AttachFirstChildLambda extends wy.l_2 implements vy.l_2 {
    public final MainFlowRouter router;

    public AttachFirstChildLambda(MainFlowRouter mainFlowRouter) {
        super(1);
        this.router = mainFlowRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        v9.a_2 it = (v9.a_2) obj;
        wy.j_2.f(it, "it");
        return this.router.appointmentsBuilder.c(it);
    }
}
