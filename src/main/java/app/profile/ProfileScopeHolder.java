/*
 * Supplies the choose-picture screen with what it needs. Its output goes to the profile
 * interactor's snackbarFlow, its input is an empty stream, and it uses the shared profile
 * sub-scope. Only input() makes a new object, asking RxJava for an empty Observable on each call.
 */
package app.profile;

import app.reschedule.InteractorEventHandler;

import profile.choosepicture.ChoosePictureContract;

import toothpick.Scope;

public final class ProfileScopeHolder implements ChoosePictureContract.Dependencies {
    public final Scope scope;
    public final ProfileInteractor router;

    public ProfileScopeHolder(Scope scope, ProfileInteractor profileInteractor) {
        this.scope = scope;
        this.router = profileInteractor;
    }

    @Override // profile.choosepicture.ChoosePictureContract.ChoosePictureDependencies
    public InteractorEventHandler output() {
        // The choose-picture screen's output goes to the interactor's snackbarFlow handler.
        return this.router.snackbarFlow;
    }

    @Override // profile.choosepicture.ChoosePictureContract.ChoosePictureDependencies
    public io.reactivex.internal.operators.observable.ObservableEmpty input() {
        // The stream completes at once without emitting, so the screen gets no input events.
        io.reactivex.internal.operators.observable.ObservableEmpty empty = (io.reactivex.internal.operators.observable.ObservableEmpty) io.reactivex.Observable.<Object>empty();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override // profile.choosepicture.ChoosePictureContract.ChoosePictureDependencies
    public Scope getScope() {
        Scope scope = this.scope;
        // Checked on each call, so a null scope from construction fails only here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }
}
