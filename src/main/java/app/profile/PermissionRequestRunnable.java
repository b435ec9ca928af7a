/*
 * An RxJava Action that pushes a ConfirmAction click into the interactor's permissionRequests
 * relay, which DialogComponent hands to the dialog child as its UI events.
 */
package app.profile;

import app.dratevik.DrateVikContract;

public final class PermissionRequestRunnable implements io.reactivex.functions.Action {
    public final ProfileInteractor interactor;

    public PermissionRequestRunnable(ProfileInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void run() {
        interactor.permissionRequests.accept(DrateVikContract.ClickAction.ConfirmAction.INSTANCE);
    }
}
