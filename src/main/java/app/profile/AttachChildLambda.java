/*
 * A one-argument Kotlin function that takes a build context, passes it to the ProfileRouter's
 * choosePictureBuilder through its c method, and returns the result.
 */
package app.profile;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Child router interactions
public final class AttachChildLambda extends Lambda<Object> implements Function1<com.badoo.ribs.core.modality.BuildContext, Object> {
    public final ProfileRouter router;

    public AttachChildLambda(ProfileRouter router) {
        // Gives the Kotlin Lambda base an arity of 1, which matches the single BuildContext
        // argument.
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(com.badoo.ribs.core.modality.BuildContext it) {
        return router.choosePictureBuilder.c(it);
    }
}
