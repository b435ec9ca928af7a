package signinflow;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RaldaFenLambda extends Lambda implements Function1 {
    public final SignInFlowRouter router;
    public final SignInFlowRouter.Configuration configuration;

    public RaldaFenLambda(SignInFlowRouter signInFlowRouter, SignInFlowRouter.Configuration configuration) {
        super(1);
        this.router = signInFlowRouter;
        this.configuration = configuration;
    }

    /**
     * Casts configuration on every call, so it must be a Content.RaldaFen. A mismatch passes the
     * constructor and fails only here. Returns whatever the builder returns.
     */
    @Override
    public final Object invoke(Object obj) {
        com.badoo.ribs.core.modality.BuildContext buildContext = (com.badoo.ribs.core.modality.BuildContext) obj;
        Intrinsics.checkNotNullParameter(buildContext, "it");
        return this.router.raldaFenBuilder.build(buildContext, ((SignInFlowRouter.Configuration.Content.RaldaFen) this.configuration).buildParams);
    }
}
