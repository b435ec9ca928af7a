/*
 * On subscription, rebuilds the authorization state from the stored token, the reservation code
 * and profile state kept in shared preferences, and the current customer. It emits one effect:
 * LoggedInEffect when the token and customer id are both non-blank. Otherwise it emits a KycAction
 * when a non-blank reservation code and a saved profile state exist, and an ExecuteEffect with
 * LogoutAction in every remaining case.
 */
package app.auth.effects;

import android.content.SharedPreferences;

import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RestoreSessionEmitter implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.ActionHandler feature;

    public RestoreSessionEmitter(final AuthorizationFeature.ActionHandler feature) {
        this.feature = feature;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<AuthorizationFeature.Effect> emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        NoOpDisposable cancellable = new NoOpDisposable();
        emitter.setDisposable(new io.reactivex.internal.disposables.CancellableDisposable(cancellable));
        SharedPreferences preferences = feature.sharedPreferences;
        String token = feature.authTokenStorage.getToken();
        // The null default lets the KYC check below treat an absent code like a blank one.
        String reservationCode = preferences.getString("reservationCode", null);

        ApptByConfirmationResponse.ProfileState profileState = feature.savedProfileState();
        Customer customer = feature.customerRepository.getCurrentCustomer();
        if (customer == null) {
            // A new Customer stands in when none is stored, so customer is never null below.
            customer = new Customer();
        }

        // Without a usable token and customer, a stored reservation code means an unfinished KYC flow.
        if (token == null || StringsKt.isBlank(token) || StringsKt.isBlank(customer.getId())) {
            if (reservationCode == null || StringsKt.isBlank(reservationCode)) {
                emitter.onNext(new AuthorizationFeature.Effect.ExecuteEffect(AuthorizationFeature.Action.LogoutAction.INSTANCE));
            } else if (profileState == null) {
                timber.log.Timber.Forest.i("Potential KYC state does not have the Profile state, logging out");
                emitter.onNext(new AuthorizationFeature.Effect.ExecuteEffect(AuthorizationFeature.Action.LogoutAction.INSTANCE));
            } else {
                // Example: a blank token, code ABC and a saved profile state give KycAction(ABC,
                // customer, state).
                emitter.onNext(new AuthorizationFeature.Effect.ExecuteEffect(new AuthorizationFeature.Action.KycAction(reservationCode, customer, profileState)));
            }
        } else {
            // profileState may still be null here, and an absent reservation code becomes an empty
            // string.
            emitter.onNext(new AuthorizationFeature.Effect.LoggedInEffect(token, customer, reservationCode != null ? reservationCode : "", profileState));
        }
    }
}
