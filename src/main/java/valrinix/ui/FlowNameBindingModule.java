/*
 * Toothpick module setup that binds a String qualified by FlowName to the constant auth_flow. Any
 * injection point asking for that named String in a scope using this module receives this value.
 * The single shared INSTANCE serves as the module-building lambda.
 */
package valrinix.ui;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toothpick.config.Module;

public final class FlowNameBindingModule extends Lambda implements Function1 {
    public static final FlowNameBindingModule INSTANCE = new FlowNameBindingModule();

    public FlowNameBindingModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return Unit.INSTANCE;
    }
}
