package app.signup2;

import com.privovik.squire.screens.account.disabled.AccountDisabled;

import toothpick.config.Module;

/**
 * Module body that binds AccountDisabled.Listener in the signup scope. Each call creates a new
 * listener forwarding to the same interactor.
 */
public final class SignupModuleInstaller extends wy.l_2 implements vy.l_2 {

    public final SignupInteractor interactor;

    @Override
    public final Object invoke(final Object object) {
        final Module module = (Module)object;
        wy.j_2.f(module, "$this$module");
        final AccountDisabledListener listener = new AccountDisabledListener(this.interactor);
        module.bind(AccountDisabled.Listener.class).toInstance(listener);
        return ky.x_2.a;
    }

    public SignupModuleInstaller(final SignupInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
