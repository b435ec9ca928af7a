package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;

public final class CreateAccountChildBuilder extends wy.l_2 implements vy.l_2 {
    public final CreateAccountRouter this$0;

    public CreateAccountChildBuilder(CreateAccountRouter createAccountRouter) {
        super(1);
        this.this$0 = createAccountRouter;
    }

    @Override
    public final Object invoke(Object obj) {
        v9.a_2 buildContext = (v9.a_2) obj;
        wy.j_2.f(buildContext, "it");
        // Each call builds a new password child from the router's passwordBuilder for the given
        // context.
        return this.this$0.passwordBuilder.c(buildContext);
    }
}
