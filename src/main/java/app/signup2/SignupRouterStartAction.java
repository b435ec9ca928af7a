/*
 * Builds the child node from the router's authHomeBuilder for a given BuildContext, acting as a
 * one-argument function.
 */
package app.signup2;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;

public final class SignupRouterStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignupRouter router;

    @Override
    public final Object invoke(final Object object) {
        final com.badoo.ribs.core.modality.BuildContext buildContext = (com.badoo.ribs.core.modality.BuildContext)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildContext, "it");
        return this.router.authHomeBuilder.build(buildContext);
    }

    public SignupRouterStartAction(final SignupRouter router) {
        // Arity 1 matches invoke's single BuildContext argument.
        super(1);
        this.router = router;
    }
}
