/*
 * Toothpick module setup run on a Module receiver. It binds AccountDeletionFlow.Listener to a new
 * forwarder into the held profile interactor, then returns Unit.
 */
package app.profile;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import toothpick.config.Module;

public final class ProfileModuleInstaller extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileInteractor router;

    public ProfileModuleInstaller(ProfileInteractor profileInteractor) {
        // Arity 1: the only parameter is the Module being configured.
        super(1);
        this.router = profileInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each invoke makes a new forwarder; toInstance binds that object, so every lookup through
        // this module gets that same forwarder.
        AccountDeletionOutputForwarder accountDeletionOutputForwarder = new AccountDeletionOutputForwarder(this.router);
        module.bind(AccountDeletionFlow.Listener.class).toInstance(accountDeletionOutputForwarder);
        return kotlin.Unit.INSTANCE;
    }
}
