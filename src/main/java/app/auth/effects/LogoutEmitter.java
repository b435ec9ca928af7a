/*
 * Performs a local logout on subscription. It expires the auth token, removes the reservation code
 * and profile state from shared preferences, deletes the cached customer entry, clears the
 * in-memory customer state and resets analytics. It then emits one ExecuteEffect wrapping
 * LogoutAction and completes.
 */
package app.auth.effects;

import android.content.SharedPreferences;

import com.privovik.squire.data.auth.AuthorizationFeature;

import app.customer2.CustomerCache;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutEmitter implements io.reactivex.ObservableOnSubscribe<AuthorizationFeature.Effect> {
    public final AuthorizationFeature.ActionHandler feature;

    public LogoutEmitter(final AuthorizationFeature.ActionHandler feature) {
        this.feature = feature;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<AuthorizationFeature.Effect> emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        NoOpDisposable cancellable = new NoOpDisposable();
        emitter.setDisposable(new io.reactivex.internal.disposables.CancellableDisposable(cancellable));
        feature.authTokenStorage.onAuthExpired();
        SharedPreferences preferences = feature.sharedPreferences;
        preferences.edit().remove("reservationCode").remove("profileState").apply();
        // The stored customer is cleared in two places: the persisted preference key and the
        // in-memory customerState value.
        CustomerCache customerCache = feature.customerRepository.getCurrentCustomerRepository();
        SharedPreferences.Editor editor = customerCache.sharedPreferences.edit();
        editor.remove("SHARED_PREFS_CUSTOMER_CACHE");
        editor.apply();
        customerCache.customerState.setValue(null);
        feature.analyticsService.reset();
        // The logout is reported as an action wrapped in an effect, not as a state change.
        emitter.onNext(new AuthorizationFeature.Effect.ExecuteEffect(AuthorizationFeature.Action.LogoutAction.INSTANCE));
        emitter.onComplete();
    }
}
