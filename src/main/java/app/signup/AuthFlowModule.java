/*
 * Toothpick module body that binds a String qualified by the FlowName annotation to the constant
 * "auth_flow"; SecondStepBuilder installs it into its sub-scope.
 */
package app.signup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import toothpick.config.Module;

public final class AuthFlowModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AuthFlowModule INSTANCE = new AuthFlowModule();

    public AuthFlowModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Module argument fails here with ClassCastException before the typed overload runs.
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
    }
}
