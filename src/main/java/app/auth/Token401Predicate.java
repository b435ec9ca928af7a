/*
 * Decides whether a network status error means the token was rejected. It answers true only when
 * the code is 401 and the body is a message body whose text equals "Unauthorized". Any other code,
 * a body of another type, or a null message gives false.
 */
package app.auth;

import app.network.NetworkCall;

import com.privovik.common.network.SquireException;
import com.privovik.common.network.authenticator.TokenAuthenticator;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class Token401Predicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        SquireException.HttpException.ErrorBody.MessageErrorBody errorBody;
        // Any argument that is not a StatusError fails this cast with ClassCastException, and a
        // null argument is then rejected by the not-null check.
        NetworkCall.StatusError statusError = (NetworkCall.StatusError) obj;
        TokenAuthenticator.Companion companion = TokenAuthenticator.Companion;
        boolean unauthorized;
        Intrinsics.checkNotNullParameter(statusError, "it");
        if (statusError.code == 401) {
            SquireException.HttpException.ErrorBody errorBody2 = statusError.message;
            String str = null;
            if (errorBody2 instanceof SquireException.HttpException.ErrorBody.MessageErrorBody) {
                errorBody = (SquireException.HttpException.ErrorBody.MessageErrorBody) errorBody2;
            } else {
                errorBody = null;
            }
            if (errorBody != null) {
                str = errorBody.getMessage();
            }
            // areEqual tolerates a null str, so a missing message simply falls through to false.
            if (Intrinsics.areEqual(str, "Unauthorized")) {
                unauthorized = true;
                return unauthorized;
            }
        }
        unauthorized = false;
        return unauthorized;
    }
}
