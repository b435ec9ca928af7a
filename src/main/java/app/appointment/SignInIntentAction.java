package app.appointment;

import android.app.Activity;
import android.content.Intent;

import com.privovik.squire.data.GoogleSignInService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.Unit;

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
        // The client id comes from resources and must not be empty: requestIdToken rejects an
        // empty one. Email and profile are asked for besides the id token.
        String clientId = activity.getString(com.privovik.SquireHobokenHair.R.string.googleClientId);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(clientId)
                .build();
        // The client picks the sign-in intent matching the available sign-in implementation.
        Intent intent = GoogleSignIn.getClient(activity, options).getSignInIntent();
        // The request code must match the one the activity checks in its result handling.
        activity.startActivityForResult(intent, this.service.requestCode);
        return Unit.INSTANCE;
    }
}
