package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import ky.x_2;

import toothpick.config.Module;

public final class CreateAccountBindings extends wy.l_2 implements vy.l_2 {
    public static final CreateAccountBindings instance = new CreateAccountBindings();

    public CreateAccountBindings() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        wy.j_2.f(module, "$this$module");
        // Inside the create-account scope, the String named by FlowName resolves to "auth_flow".
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return x_2.a;
    }
}
