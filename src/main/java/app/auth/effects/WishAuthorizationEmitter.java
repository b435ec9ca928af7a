package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class WishAuthorizationEmitter implements io.reactivex.ObservableOnSubscribe {
    public final AuthorizationFeature.ActionHandler feature;
    public final AuthorizationFeature.Action.KycAction wish;
    public final AuthorizationFeature.State state;

    public WishAuthorizationEmitter(final AuthorizationFeature.ActionHandler feature, final AuthorizationFeature.Action.KycAction wish, final AuthorizationFeature.State state) {
        this.feature = feature;
        this.wish = wish;
        this.state = state;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        AuthorizationFeature.Action.KycAction wish = this.wish;
        AuthorizationFeature.State state = this.state;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        Intrinsics.checkNotNullParameter(wish, "$wish");
        Intrinsics.checkNotNullParameter(state, "$state");
        NoOpDisposable disposable = new NoOpDisposable();
        emitter.c(new ix.a_2(disposable));
        // Both values are written before branching, so every path below keeps them.
        feature.preferences.edit().putString("reservationCode", wish.reservationCode).apply();
        feature.preferences.edit().putString("profileState", feature.serializer.serialize(wish.profileState)).apply();
        AuthorizationFeature.State.FeatureState featureState = state.featureState;
        // Signed in without a customer id: the wish's customer completes the login and is saved
        // only after the effect is emitted.
        if (featureState instanceof AuthorizationFeature.State.FeatureState.SignedInState) {
            AuthorizationFeature.State.FeatureState.SignedInState signedIn = (AuthorizationFeature.State.FeatureState.SignedInState) featureState;
            if (signedIn.customer.getId().length() == 0) {
                emitter.b(new AuthorizationFeature.Effect.LoggedInEffect(signedIn.token, wish.customer, wish.reservationCode, wish.profileState));
                emitter.a();
                feature.customerRepository.saveCustomer(wish.customer);
                return;
            } else {
                // Signed in with an id: only the reservation code and profile state change; the
                // customer is not saved.
                emitter.b(new AuthorizationFeature.Effect.ReservationCodeEffect(wish.reservationCode));
                emitter.b(new AuthorizationFeature.Effect.ProfileStateEffect(wish.profileState));
                emitter.a();
                return;
            }
        }
        // Not signed in: the customer is saved and pushed, then the KYC action runs again.
        feature.customerRepository.saveCustomer(wish.customer);
        feature.updateCustomer(wish.customer);
        emitter.b(new AuthorizationFeature.Effect.ExecuteEffect(wish));
        emitter.a();
    }
}
