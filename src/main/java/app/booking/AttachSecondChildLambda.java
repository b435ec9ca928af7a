/*
 * A one-argument function that takes a BuildContext, passes it to c on the router's
 * locationsBuilder, and returns that result.
 */
package app.booking;

import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;

public final class AttachSecondChildLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFlowRouter router;

    public AttachSecondChildLambda(MainFlowRouter mainFlowRouter) {
        super(1);
        this.router = mainFlowRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a BuildContext.
        com.badoo.ribs.core.modality.BuildContext event = (com.badoo.ribs.core.modality.BuildContext) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
        return this.router.locationsBuilder.c(event);
    }
}
