package app.profile;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import toothpick.config.Module;

/**
 * Module body that binds AccountDeletionFlow.Listener. Each invocation creates a new forwarder
 * tied to the given interactor.
 */
public final class ProfileModuleInstaller extends wy.l_2 implements vy.l_2 {
    public final ProfileInteractor router;

    public ProfileModuleInstaller(ProfileInteractor profileInteractor) {
        super(1);
        this.router = profileInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        wy.j_2.f(module, "$this$module");
        AccountDeletionOutputForwarder accountDeletionOutputForwarder = new AccountDeletionOutputForwarder(this.router);
        // Bound as a fixed instance, so every lookup in this scope returns the same forwarder.
        module.bind(AccountDeletionFlow.Listener.class).toInstance(accountDeletionOutputForwarder);
        return ky.x_2.a;
    }
}
