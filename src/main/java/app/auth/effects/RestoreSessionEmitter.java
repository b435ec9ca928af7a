package app.auth.effects;

import android.content.SharedPreferences;

import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Chooses at start between LoggedInEffect, a KYC action and a logout from stored state.
 */
public final class RestoreSessionEmitter implements io.reactivex.ObservableOnSubscribe {
    public final AuthorizationFeature.ActionHandler feature;

    public RestoreSessionEmitter(final AuthorizationFeature.ActionHandler feature) {
        this.feature = feature;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        NoOpDisposable cancellable = new NoOpDisposable();
        emitter.c(new ix.a_2(cancellable));
        SharedPreferences preferences = feature.preferences;
        String token = feature.tokenStore.getToken();
        String reservationCode = preferences.getString("reservationCode", null);

        ApptByConfirmationResponse.ProfileState profileState = feature.getProfileState();
        Customer customer = feature.customerRepository.getCustomer();
        // A missing customer becomes a new Customer, so the id check below picks the path.
        if (customer == null) {
            customer = new Customer();
        }

        // Without a usable token and customer, a stored reservation code means an unfinished KYC flow.
        if (token == null || StringsKt.isBlank(token) || StringsKt.isBlank(customer.getId())) {
            if (reservationCode == null || StringsKt.isBlank(reservationCode)) {
                // Nothing to resume without a reservation code, so log out.
                emitter.b(new AuthorizationFeature.Effect.ExecuteEffect(AuthorizationFeature.Action.LogoutAction.INSTANCE));
            } else if (profileState == null) {
                timber.log.Timber.Forest.m("Potential KYC state does not have the Profile state, logging out");
                emitter.b(new AuthorizationFeature.Effect.ExecuteEffect(AuthorizationFeature.Action.LogoutAction.INSTANCE));
            } else {
                // The KYC flow is resumed only with both a reservation code and a profile state.
                emitter.b(new AuthorizationFeature.Effect.ExecuteEffect(new AuthorizationFeature.Action.KycAction(reservationCode, customer, profileState)));
            }
        } else {
            // Only the reservation code gets an empty default; profileState may stay null.
            emitter.b(new AuthorizationFeature.Effect.LoggedInEffect(token, customer, reservationCode != null ? reservationCode : "", profileState));
        }
    }
}
