/*
 * Turns a resolved sign-in error message into an optional user-facing text, and logs the stored
 * Throwable in either case.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ErrorMessageMapper extends Lambda implements Function1 {
    public final Throwable error;

    public ErrorMessageMapper(Throwable error) {
        super(1);
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        Text.ResText resText = null;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "resolvedPlainText");
        // The match is case-sensitive and includes the leading space: "X is not a valid customer"
        // logs a warning and returns error_user_not_found, while "Wrong code" logs an error and
        // returns null.
        if (kotlin.text.StringsKt.contains(str, " is not a valid customer", false)) {
            timber.log.Timber.Forest.w(this.error, "Couldn't login a user - not found");
            resText = new Text.ResText(R.string.error_user_not_found, null);
        } else {
            timber.log.Timber.Forest.e(this.error, "Couldn't login a user: %s", str);
        }
        return resText;
    }
}
