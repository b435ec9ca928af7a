/*
 * Kotlin function object that, when invoked on a Toothpick Module, binds AccountDisabled.Listener
 * to a new AccountDisabledListener wrapping the stored interactor. Anything that resolves that
 * listener from the module's scope then reports to this interactor.
 */
package signinflow;

import com.privovik.squire.screens.account.disabled.AccountDisabled;
import kotlin.Unit;
import toothpick.config.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDisabledModule extends Lambda implements Function1 {
    public final SignInFlowInteractor host;

    public AccountDisabledModule(SignInFlowInteractor signInFlowInteractor) {
        // Arity 1 matches the single Module argument that invoke receives.
        super(1);
        this.host = signInFlowInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        module.bind(AccountDisabled.Listener.class).toInstance(new AccountDisabledListener(host));
        return Unit.INSTANCE;
    }
}
