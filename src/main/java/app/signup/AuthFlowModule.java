package app.signup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import toothpick.config.Module;

/**
 * Installed into the second step's scope. The Object overload casts its argument to Module and
 * delegates, so any other type throws ClassCastException.
 */
public final class AuthFlowModule extends wy.l_2 implements vy.l_2 {
    public static final AuthFlowModule INSTANCE = new AuthFlowModule();

    public AuthFlowModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return ky.x_2.a;
    }

    public final void invoke(Module module) {
        wy.j_2.f(module, "$this$module");
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
    }
}
