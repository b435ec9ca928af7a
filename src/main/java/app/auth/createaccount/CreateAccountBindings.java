/*
 * A Toothpick module body that binds a qualified String: any request in this scope for a String
 * named by FlowName gets the constant "auth_flow". It returns Unit, as a Kotlin Function1 must.
 */
package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;

import toothpick.config.Module;

public final class CreateAccountBindings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CreateAccountBindings instance = new CreateAccountBindings();

    public CreateAccountBindings() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return Unit.INSTANCE;
    }
}
