/*
 * A one-argument function that builds the password-input child node. Given a build context, it
 * asks the captured create-account router for its password builder and builds with that context.
 */
package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;

public final class CreateAccountChildBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CreateAccountRouter this$0;

    public CreateAccountChildBuilder(CreateAccountRouter createAccountRouter) {
        super(1);
        this.this$0 = createAccountRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.ribs.core.modality.BuildContext buildContext = (com.badoo.ribs.core.modality.BuildContext) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildContext, "it");
        // Throws if the context is null. The builder is read from the router on each call, not
        // stored here.
        return this.this$0.getInputPasswordBuilder().build(buildContext);
    }
}
