/*
 * A one-argument function that builds a child from the ProfileRouter's editEmailBuilder for the
 * given build context, using default edit-profile build params.
 */
package app.profile;

import app.profile.edit.EditProfileBuilder;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachSecondScreenLambda extends Lambda<Object> implements Function1<com.badoo.ribs.core.modality.BuildContext, Object> {
    public final ProfileRouter router;

    public AttachSecondScreenLambda(ProfileRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(com.badoo.ribs.core.modality.BuildContext it) {
        // Each call creates a new BuildParams, so every invocation builds with its own params
        // object and none of them share one.
        return router.editEmailBuilder.b(it, new EditProfileBuilder.BuildParams());
    }
}
