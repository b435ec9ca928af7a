/*
 * An RxJava Action that pops the profile router's back stack; it throws if the interactor's router
 * has not been assigned yet.
 */
package app.profile;

public final class RouterBackRunnable implements io.reactivex.functions.Action {
    public final ProfileInteractor interactor;

    public RouterBackRunnable(ProfileInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void run() {
        interactor.getRouter().popBackStack();
    }
}
