/*
 * A one-argument function that passes a build context to the ProfileRouter's drateVikBuilder and
 * returns the result of its c method.
 */
package app.profile;

import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetachScreenLambda extends Lambda<Object> implements Function1<com.badoo.ribs.core.modality.BuildContext, Object> {
    public final ProfileRouter router;

    public DetachScreenLambda(ProfileRouter router) {
        // Gives the Kotlin Lambda base an arity of 1 for the single argument.
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(com.badoo.ribs.core.modality.BuildContext it) {
        return router.drateVikBuilder.c(it);
    }
}
