/*
 * Dependencies for an edit-profile child on the email path. The child shares the parent's scope
 * and gets no state stream. It sends its Step events into the interactor's emailVerification
 * consumer and receives the given EmailFlow as its screen router.
 */
package app.profile;

import app.profile.edit.EditProfileContainer;
import app.screen.contract.ScreenContract;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;
import toothpick.Scope;

public final class EmailFlowComponent implements EditProfileContainer.Dependencies {

    // region Variables (final)
    public final Scope scope;
    public final ProfileInteractor interactor;
    public final EmailFlow emailFlow;
    // endregion

    // region Constructors
    public EmailFlowComponent(Scope scope,
                              ProfileInteractor interactor,
                              EmailFlow emailFlow) {
        this.scope = scope;
        this.interactor = interactor;
        this.emailFlow = emailFlow;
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
    public io.reactivex.functions.Consumer<EditProfileContainer.Step> events() {
        // Every Step the child emits goes to emailVerification, which was built with this
        // interactor.
        return this.interactor.emailVerification;
    }

    @Override
    public ScreenContract router() {
        // The EmailFlow passed in at construction is returned as the child's ScreenContract
        // router.
        return emailFlow;
    }
    // endregion

}
