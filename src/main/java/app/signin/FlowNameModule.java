/*
 * Toothpick module setup that binds a String qualified by FlowName to the constant "auth_flow";
 * SignInPhoneBuilder installs it into the screen's sub-scope, so anything there asking for that
 * named String gets this value.
 */
package app.signin;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import toothpick.config.Module;

public final class FlowNameModule extends Lambda implements Function1 {
    public static final FlowNameModule INSTANCE = new FlowNameModule();

    @Override
    public final Object invoke(Object o) {
        Module module = (Module) o;
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return Unit.INSTANCE;
    }

    public FlowNameModule() {
        super(1);
    }
}
