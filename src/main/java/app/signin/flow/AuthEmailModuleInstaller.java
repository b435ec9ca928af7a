/*
 * Supplies the DI bindings for one email sign-in build. It binds the build's payload as
 * AuthEmailBuildParams and a String named by FlowName. Instances resolved later in the same scope
 * can inject them.
 */
package app.signin.flow;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.core.modality.BuildParams;

import toothpick.config.Module;

public final class AuthEmailModuleInstaller extends Lambda implements Function1 {
    public final BuildParams<AuthEmailBuildParams> buildParams;

    public AuthEmailModuleInstaller(BuildParams<AuthEmailBuildParams> buildParams) {
        super(1);
        this.buildParams = buildParams;
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The payload instance itself is bound, so every lookup in this scope returns that same
        // object.
        module.bind(AuthEmailBuildParams.class).toInstance(buildParams.payload);
        // The flow name is fixed, so every scope that installs this module gets "auth_flow".
        module.bind(String.class).withName(FlowName.class).toInstance("auth_flow");
        return Unit.INSTANCE;
    }
}
