/*
 * Handles a KYC wish on subscription. It first persists the wish's reservation code and its
 * profile state as JSON, then branches on the captured state. A signed-in state with an empty
 * customer id yields a LoggedInEffect with the wish's customer. A signed-in state with a real
 * customer yields only reservation-code and profile-state effects. Any other state saves and
 * identifies the wish's customer and re-emits the wish as an ExecuteEffect.
 */
package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class WishAuthorizationEmitter implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.ActionHandler feature;
    public final AuthorizationFeature.Action.KycAction wish;
    public final AuthorizationFeature.State state;

    public WishAuthorizationEmitter(final AuthorizationFeature.ActionHandler feature, final AuthorizationFeature.Action.KycAction wish, final AuthorizationFeature.State state) {
        this.feature = feature;
        this.wish = wish;
        this.state = state;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<AuthorizationFeature.Effect> emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        AuthorizationFeature.Action.KycAction wish = this.wish;
        AuthorizationFeature.State state = this.state;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        Intrinsics.checkNotNullParameter(wish, "$wish");
        Intrinsics.checkNotNullParameter(state, "$state");
        NoOpDisposable disposable = new NoOpDisposable();
        emitter.setDisposable(new io.reactivex.internal.disposables.CancellableDisposable(disposable));
        // Two separate editors each apply one key; both writes come before the branch, so every
        // path keeps them.
        feature.sharedPreferences.edit().putString("reservationCode", wish.getReservationCode()).apply();
        feature.sharedPreferences.edit().putString("profileState", feature.gson.toJson(wish.getProfileState())).apply();
        AuthorizationFeature.State.FeatureState featureState = state.featureState;
        if (featureState instanceof AuthorizationFeature.State.FeatureState.SignedInState) {
            AuthorizationFeature.State.FeatureState.SignedInState signedIn = (AuthorizationFeature.State.FeatureState.SignedInState) featureState;
            // An empty id means the signed-in session has no real customer yet, so the wish's
            // customer is adopted.
            if (signedIn.customer.getId().length() == 0) {
                emitter.onNext(new AuthorizationFeature.Effect.LoggedInEffect(signedIn.token, wish.getCustomer(), wish.getReservationCode(), wish.getProfileState()));
                emitter.onComplete();
                // The customer is saved only after the effect is emitted and completed, and it is
                // not identified in this branch.
                feature.customerRepository.saveCustomer(wish.getCustomer());
                return;
            } else {
                // A signed-in customer with an id keeps that identity; the wish's customer is
                // neither saved nor emitted.
                emitter.onNext(new AuthorizationFeature.Effect.ReservationCodeEffect(wish.getReservationCode()));
                emitter.onNext(new AuthorizationFeature.Effect.ProfileStateEffect(wish.getProfileState()));
                emitter.onComplete();
                return;
            }
        }
        feature.customerRepository.saveCustomer(wish.getCustomer());
        feature.identifyCustomer(wish.getCustomer());
        emitter.onNext(new AuthorizationFeature.Effect.ExecuteEffect(wish));
        emitter.onComplete();
    }
}
