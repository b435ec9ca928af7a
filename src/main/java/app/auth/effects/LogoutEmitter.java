package app.auth.effects;

import android.content.SharedPreferences;

import com.privovik.squire.data.auth.AuthorizationFeature;

import app.customer2.CustomerCache;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutEmitter implements io.reactivex.ObservableOnSubscribe {
    public final AuthorizationFeature.ActionHandler feature;

    public LogoutEmitter(final AuthorizationFeature.ActionHandler feature) {
        this.feature = feature;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AuthorizationFeature.ActionHandler feature = this.feature;
        Intrinsics.checkNotNullParameter(feature, "this$0");
        NoOpDisposable cancellable = new NoOpDisposable();
        emitter.c(new ix.a_2(cancellable));
        // Stored state goes first: token, reservation data, cached customer, session.
        feature.tokenStore.clear();
        SharedPreferences preferences = feature.preferences;
        preferences.edit().remove("reservationCode").remove("profileState").apply();
        CustomerCache customerCache = feature.customerRepository.customerCache;
        SharedPreferences.Editor editor = customerCache.preferences.edit();
        editor.remove("SHARED_PREFS_CUSTOMER_CACHE");
        editor.apply();
        // The in-memory copy is cleared too, so it does not outlive the stored entry.
        customerCache.cachedCustomer.setValue(null);
        feature.sessionCleaner.clear();
        // LogoutAction is emitted only after all stored state is gone.
        emitter.b(new AuthorizationFeature.Effect.ExecuteEffect(AuthorizationFeature.Action.LogoutAction.INSTANCE));
        emitter.a();
    }
}
