/*
 * Configures a Toothpick module so that the scope it is installed in supplies an
 * AccountDisabledListener over the signup interactor whenever AccountDisabled.Listener is
 * requested.
 */
package app.signup2;

import com.privovik.squire.screens.account.disabled.AccountDisabled;

import toothpick.config.Module;

public final class SignupModuleInstaller extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignupInteractor interactor;

    @Override
    public final Object invoke(final Object object) {
        final Module module = (Module)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        final AccountDisabledListener listener = new AccountDisabledListener(this.interactor);
        // toInstance binds this one listener object, so every request in the scope gets the same
        // instance.
        module.bind(AccountDisabled.Listener.class).toInstance(listener);
        return kotlin.Unit.INSTANCE;
    }

    public SignupModuleInstaller(final SignupInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
