/*
 * Supplies the edit-profile screen for phone editing with what it needs. Its events go to the
 * interactor's phoneFlow consumer, its router is the PhoneFlow given at construction, and its
 * state stream is empty. The getters return what the builder passed in, except stateFlow, which
 * asks RxJava for an empty Observable on each call.
 */
package app.profile;

import app.profile.edit.EditProfileContainer;
import app.screen.contract.ScreenContract;

import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;

import toothpick.Scope;

public final class PhoneDependencies implements EditProfileContainer.Dependencies {
    public final Scope scope;
    public final ProfileInteractor router;
    public final PhoneFlow phoneFlow;

    public PhoneDependencies(Scope scope, ProfileInteractor profileInteractor, PhoneFlow phoneFlow) {
        this.scope = scope;
        this.router = profileInteractor;
        this.phoneFlow = phoneFlow;
    }

    @Override // app.profile.edit.EditProfileContainer.Dependencies
    public io.reactivex.functions.Consumer<? super EditProfileContainer.Step> events() {
        // This is the interactor's phoneFlow field, a different object from the phoneFlow field of
        // this class, which is returned by router().
        return this.router.phoneFlow;
    }

    @Override // app.profile.edit.EditProfileContainer.Dependencies
    public Scope getScope() {
        Scope scope = this.scope;
        // The null check runs on each call, not at construction, so a null scope fails only when
        // the screen asks for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }

    @Override // app.profile.edit.EditProfileContainer.Dependencies
    public ScreenContract router() {
        PhoneFlow phoneFlow = this.phoneFlow;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneFlow, "phoneFlow");
        // The PhoneFlow connector is the router for the phone editing screen.
        return phoneFlow;
    }

    @Override // app.profile.edit.EditProfileContainer.Dependencies
    public io.reactivex.internal.operators.observable.ObservableEmpty stateFlow() {
        // The screen gets a stream that completes at once without emitting, so it receives no
        // outside state.
        io.reactivex.internal.operators.observable.ObservableEmpty empty = (io.reactivex.internal.operators.observable.ObservableEmpty) io.reactivex.Observable.<Object>empty();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }
}
