/*
 * Supplies the dependencies a DrateVik child needs, all taken from the profile interactor and its
 * Toothpick scope.
 */
package app.profile;

import app.auth.effects.ActionDispatcher;
import app.dratevik.DrateVikContract;
import toothpick.Scope;

public final class DialogComponent implements DrateVikContract.DrateVikDeps {

    // region Variables (final)
    public final Scope scope;
    public final ProfileInteractor interactor;
    // endregion

    // region Constructors
    public DialogComponent(Scope scope,
                           ProfileInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
    // endregion


    // region Implementation: DrateVikContract.DrateVikDeps
    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public ActionDispatcher getPresenter() {
        // The child reports to the interactor through the interactor's dialogFlow dispatcher.
        return this.interactor.dialogFlow;
    }

    @Override
    public com.jakewharton.rxrelay2.PublishRelay getUiEvents() {
        // This is the same relay that PermissionRequestRunnable pushes ConfirmAction into, so
        // those clicks reach the child through this dependency.
        return this.interactor.permissionRequests;
    }
    // endregion

}
