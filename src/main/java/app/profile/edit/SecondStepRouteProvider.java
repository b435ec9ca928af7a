package app.profile.edit;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves a route request through the container router's second-step builder and returns the
 * result untyped, as Object.
 */
public final class SecondStepRouteProvider extends Lambda<Object> implements Function1<com.badoo.ribs.core.modality.BuildContext, Object> {

    public final EditProfileContainerRouter router;

    public SecondStepRouteProvider(EditProfileContainerRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(com.badoo.ribs.core.modality.BuildContext routeRequest) {
        return router.secondStepBuilder.c(routeRequest);
    }

}
