package app.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.privovik.squire.data.GoogleSignInService;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;

import oq.n_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the Google sign-in activity. Its result comes back to the activity under the service's
 * requestCode.
 */
public final class SignInIntentAction extends Lambda implements Function1 {

    public final GoogleSignInService service;

    public SignInIntentAction(GoogleSignInService googleSignInService) {
        super(1);
        this.service = googleSignInService;
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2();
        builder.a.add(GoogleSignInOptions.H1);
        builder.a.add(GoogleSignInOptions.G1);
        // The client id comes from resources and must not be empty.
        String clientId = activity.getString(com.privovik.SquireHobokenHair.R.string.googleClientId);
        builder.d = true;
        Preconditions.checkNotEmpty(clientId);
        String existingClientId = builder.e;
        // checkArgument rejects a builder that already holds a different client id.
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(clientId), "two different server client ids provided");
        builder.e = clientId;
        GoogleSignInOptions options = builder.a();
        nq.a_2 apiClient = new nq.a_2(activity, Preconditions.checkNotNull(options));
        apiClient.d();
        Context applicationContext = apiClient.getApplicationContext();
        int mode = apiClient.e();
        int modeIndex = mode - 1;
        // A mode of 0 is treated as impossible; throw null raises a NullPointerException.
        if (mode == 0) {
            throw null;
        }
        // Pick the sign-in intent matching the available sign-in implementation
        Intent intent;
        // modeIndex 2 gets the APPAUTH_SIGN_IN fallback action, and 3 gets the unmodified intent.
        // Any other value is marked NO_IMPL.
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions apiOptions = apiClient.getApiOptions();
                n_2.a.d("getNoImplementationSignInIntent()");
                intent = n_2.a(applicationContext, apiOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = n_2.a(applicationContext, apiClient.getApiOptions());
            }
        } else {
            GoogleSignInOptions apiOptions = apiClient.getApiOptions();
            n_2.a.d("getFallbackSignInIntent()");
            intent = n_2.a(applicationContext, apiOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        // The request code must match the one the activity checks in its result handling.
        activity.startActivityForResult(intent, this.service.requestCode);
        return Unit.INSTANCE;
    }
}
