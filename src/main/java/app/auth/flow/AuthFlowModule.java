/*
 * A single Kotlin one-argument lambda used as the body of a Toothpick module; when run on a Module
 * it binds a String named by FlowName to "auth_flow".
 */
package app.auth.flow;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.config.Module;

public final class AuthFlowModule extends Lambda implements Function1 {
    public static final AuthFlowModule instance = new AuthFlowModule();

    public AuthFlowModule() {
        // Arity 1 matches the one Module receiver that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Generic entry point from Function1: casts the argument to Module, applies the binding
        // and returns Unit.
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Any injection of a String qualified by FlowName in a scope with this module resolves to
        // the constant "auth_flow".
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
    }
}
