/*
 * On subscription, records a successful authorization and emits one LoggedInEffect. It stores the
 * token, saves the given customer or falls back to the stored one, and identifies any customer
 * with an id. It then persists a COMPLETE profile state as JSON and emits the token, the customer,
 * the stored reservation code and that state before completing.
 */
package app.auth.effects;

import android.content.SharedPreferences;

import com.privovik.entities.Customer;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class AuthorizationSuccessEmitter implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.ActionHandler feature;
    public final String token;
    public final Customer customer;

    public AuthorizationSuccessEmitter(final AuthorizationFeature.ActionHandler feature, final String token, final Customer customer) {
        this.feature = feature;
        this.token = token;
        this.customer = customer;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<AuthorizationFeature.Effect> emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        String token = this.token;
        Customer tempUser = this.customer;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(tempUser, "$tempUser");
        // Disposing the subscription only reaches NoOpDisposable's empty cancel.
        NoOpDisposable disposable = new NoOpDisposable();
        emitter.setDisposable(new io.reactivex.internal.disposables.CancellableDisposable(disposable));
        feature.authTokenStorage.setToken(token);
        // A user with an id is stored; otherwise fall back to the stored one.
        if (tempUser.getId().length() > 0) {
            feature.customerRepository.saveCustomer(tempUser);
        } else {
            // A customer with an empty id is replaced by the stored current customer, or by a new
            // Customer when none is stored.
            Customer savedCustomer = feature.customerRepository.getCurrentCustomer();
            tempUser = savedCustomer != null ? savedCustomer : new Customer();
        }

        // Checked again because the replacement may also lack an id, and identification runs only
        // for a non-empty id.
        if (tempUser.getId().length() > 0) {
            feature.identifyCustomer(tempUser);
        }

        // Any previously stored profile state is overwritten with COMPLETE, an empty list and
        // null.
        ApptByConfirmationResponse.ProfileState profileState = new ApptByConfirmationResponse.ProfileState(
                ApptByConfirmationResponse.ProfileState.Code.COMPLETE,
                EmptyList.INSTANCE,
                null);
        SharedPreferences preferences = feature.sharedPreferences;
        String profileStateJson = feature.gson.toJson(profileState);
        preferences.edit().putString("profileState", profileStateJson).apply();

        // A missing code reads as an empty string, and a null return is also turned into one, so
        // the effect's code is never null.
        String reservationCode = feature.sharedPreferences.getString("reservationCode", "");

        emitter.onNext(new AuthorizationFeature.Effect.LoggedInEffect(token, tempUser, reservationCode != null ? reservationCode : "", profileState));
        emitter.onComplete();
    }
}
