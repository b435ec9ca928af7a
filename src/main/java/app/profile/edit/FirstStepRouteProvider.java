/*
 * Route callback that, given a build context, asks the container router for its first-step builder
 * and builds that child node. The builder is looked up on each call, not stored.
 */
package app.profile.edit;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstStepRouteProvider extends Lambda<com.badoo.ribs.core.Node<?>> implements Function1<com.badoo.ribs.core.modality.BuildContext, com.badoo.ribs.core.Node<?>> {

    public final EditProfileContainerRouter router;

    public FirstStepRouteProvider(EditProfileContainerRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public com.badoo.ribs.core.Node<?> invoke(com.badoo.ribs.core.modality.BuildContext routeRequest) {
        // A new child node is built on every invocation.
        return router.getFirstStepBuilder().build(routeRequest);
    }

}
