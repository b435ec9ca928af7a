/*
 * Builds the sign-in flow child for a given BuildContext, passing along the buildParams carried by
 * the configuration this action was created with.
 */
package app.signup2;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;

public final class SignupRouterOverlayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignupRouter router;
    public final SignupRouter.Configuration configuration;

    @Override
    public final Object invoke(final Object object) {
        final com.badoo.ribs.core.modality.BuildContext buildContext = (com.badoo.ribs.core.modality.BuildContext)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildContext, "it");
        // The configuration is cast to Overlay.SignInFlow on each call, so an action created with
        // any other configuration throws ClassCastException when invoked.
        return this.router.signInFlowBuilder.build(buildContext, ((SignupRouter.Configuration.Overlay.SignInFlow)this.configuration).buildParams);
    }

    public SignupRouterOverlayAction(final SignupRouter router, final SignupRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}
