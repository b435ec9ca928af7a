/*
 * Dependencies for an edit-profile child on the phone path. The child shares the parent's scope
 * and gets no state stream. It sends its Step events into the interactor's profileSaveFlow handler
 * and receives the given PhoneEditComponent as its screen router.
 */
package app.profile;

import app.profile.edit.EditProfileContainer;
import app.screen.contract.PhoneEditComponent;
import app.screen.contract.ScreenContract;
import toothpick.Scope;

public final class ProfileFlowComponent implements EditProfileContainer.Dependencies {

    // region Variables (final)
    public final Scope scope;
    public final ProfileInteractor interactor;
    public final PhoneEditComponent profileFlow;
    // endregion


    // region Constructors
    public ProfileFlowComponent(Scope scope,
                                ProfileInteractor interactor,
                                PhoneEditComponent profileFlow) {
        this.scope = scope;
        this.interactor = interactor;
        this.profileFlow = profileFlow;
    }
    // endregion


    // region Implementation: EditProfileContainer.Dependencies
    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public io.reactivex.internal.operators.observable.ObservableEmpty stateFlow() {
        // Observable.empty() completes at once without emitting anything, so the child never
        // receives a state from this source.
        return (io.reactivex.internal.operators.observable.ObservableEmpty) io.reactivex.Observable.<Object>empty();
    }

    @Override
    public io.reactivex.functions.Consumer<? super EditProfileContainer.Step> events() {
        // Every Step the child emits goes to profileSaveFlow; the wildcard type lets that handler
        // accept Step or any supertype.
        return this.interactor.profileSaveFlow;
    }

    @Override
    public ScreenContract router() {
        // The PhoneEditComponent passed in at construction is returned as the child's
        // ScreenContract router.
        return profileFlow;
    }
    // endregion

}
