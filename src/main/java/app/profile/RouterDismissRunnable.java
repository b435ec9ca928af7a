/*
 * An RxJava Action that pops the profile router's back stack through the interactor, which throws
 * while no router is assigned.
 */
package app.profile;

public final class RouterDismissRunnable implements io.reactivex.functions.Action {
    public final ProfileInteractor interactor;

    public RouterDismissRunnable(ProfileInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void run() {
        interactor.getRouter().popBackStack();
    }
}
